/*
 * Wraps a target and a boolean as a no-argument function. Variant 0 calls the target as a
 * one-argument callback, and any other variant passes the target and flag to a Fragment helper.
 */
package app.outlet;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.androidx.scope.FragmentExtKt;

public final class ThunkFunction implements Function0 {
    /**
     * Variant 0 requires target to be a Function1, and any other variant requires a Fragment.
     */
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
            case 0:
                {
                    // Hands the inverted flag to the callback
                    ((Function1) target).invoke(!flag);
                    return Unit.INSTANCE;
                }
            // The helper's result is returned as is. Unlike case 0, it is not replaced with Unit.
            default:
                return FragmentExtKt.a((Fragment) target, flag);
        }
    }
}
