/*
 * Holds the arguments for ComposeScreens.ItemListSheet and replays them as a Compose content
 * lambda. This lets the sheet be redrawn with the same items, flags and callbacks whenever the
 * composer calls it.
 */
package app.catalog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui3.ComposeScreens;

public final class ListItemContent implements Function2 {
    public final ArrayList items;
    public final boolean enabled;
    public final boolean expanded;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public ListItemContent(ArrayList items, boolean enabled, boolean expanded, Function1 onClick, Function0 onDismiss, int n) {
        this.items = items;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object c, Object param) {
        Composer composer = (Composer) c;
        Integer integer = (Integer) param;
        // getClass on a null Integer throws a NullPointerException. The value itself is dropped,
        // and the sheet always receives updateChangedFlags(3073).
        integer.getClass();
        ComposeScreens.ItemListSheet(items, enabled, expanded, onClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
