/*
 * Holds four integers and a callback, and replays them as a Compose content lambda into one of two
 * category composables.
 */
package app.catalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.address.CategoryComponents;
import app.navigation2.ScreenComposablesKt;

public final class PairedActionLambda implements Function2 {
    public final int mode;
    public PairedActionLambda(int first, int second, int third, int fourth, Function0 callback, int n, int mode) {
        this.mode = mode;

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.callback = callback;
    }
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final Function0 callback;

    @Override
    public final Object invoke(Object c, Object param) {
        Composer composer = (Composer) c;
        Integer integer1 = (Integer) param;
        // Mode 0 draws CategoryComponents.CategorySelector, and any other value draws
        // ScreenComposablesKt.CategoryHeader. Both get the same arguments and the fixed
        // updateChangedFlags(1).
        switch (mode) {
            case 0:
                // getClass throws a NullPointerException if the flags are null. Their value is not
                // otherwise used.
                integer1.getClass();
                CategoryComponents.CategorySelector(first, second, third, fourth, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                integer1.getClass();
                ScreenComposablesKt.CategoryHeader(first, second, third, fourth, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
