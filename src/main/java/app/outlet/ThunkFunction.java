package app.outlet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A zero-argument callback. Variant 0 passes a boolean to a Function1; the other variants (Koin's
 * fragment scope, FragmentExtKt.a), which nothing constructs, stand in ThunkFunctionRest.java.
 */
public final class ThunkFunction implements Function0 {
    public final int variant;
    public final Object target;
    public final boolean flag;

    public ThunkFunction(Object target, boolean flag, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            default:
                {
                    // Hands the inverted flag to the callback
                    ((Function1) target).invoke(!flag);
                    return Unit.INSTANCE;
                }
        }
    }
}
