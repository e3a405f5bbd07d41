/*
 * Wraps one call of a Kotlin callback with a fixed CustomerSegment, so it can be passed where a
 * no-argument function is expected. invoke discards the callback's result and returns Unit. Mode 0
 * and every other mode do the same thing.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.laundry.CustomerSegment;

public final class ArgCallback implements Function0 {
    public final Function1 callback;
    public final CustomerSegment arg;
    public final int mode;

    public ArgCallback(Function1 function1, CustomerSegment customerSegment, int i) {
        this.mode = i;
        this.callback = function1;
        this.arg = customerSegment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.arg);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.arg);
                return Unit.INSTANCE;
        }
    }
}
