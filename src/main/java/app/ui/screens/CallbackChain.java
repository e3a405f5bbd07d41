/*
 * Combines stored Function0 callbacks into one no-argument action that returns Unit. For caseIndex
 * 0, 1 and 2 it calls first and then second; for any other index it calls only one of them.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackChain implements Function0 {
    public final int caseIndex;
    public final Function0 first;
    public final Function0 second;

    /**
     * The int passed third becomes caseIndex and so picks the branch.
     */
    public CallbackChain(Function0 apply, Function0 invoke, int unused) {
        this.caseIndex = unused;
        this.first = apply;
        this.second = invoke;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 2:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            // Here first takes precedence, and second runs only when first is null; if both are
            // null, calling second throws NullPointerException.
            default:
                if (this.first != null) {
                    this.first.invoke();
                } else {
                    this.second.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
