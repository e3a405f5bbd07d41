package app.outlet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.scope.FragmentExtKt;

/**
 * The non-zero variants of ThunkFunction, which nothing in the tree constructs, moved here
 * unchanged: they call Koin Android's fragment-scope lambda by its R8 name (see README, "Merged
 * lambda kinds left out").
 */
public final class ThunkFunctionRest implements Function0 {
    public final int variant;
    public final Object target;
    public final boolean flag;

    public ThunkFunctionRest(Object target, boolean flag, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            default:
                // For any non-zero variant, target must be a Fragment. The call's result is
                // returned as is, not replaced by Unit.
                return FragmentExtKt.a((Fragment) target, flag);
        }
    }
}
