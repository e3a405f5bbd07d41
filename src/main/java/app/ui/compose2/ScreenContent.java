/*
 * Captures every argument of OrderComponents.CategoryTreeDialog so the dialog can be drawn later
 * as a two-argument callback. invoke casts its first argument to n_2, passes the stored values in
 * constructor order and returns Unit.INSTANCE; both kinds make the same call.
 */
package app.ui.compose2;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.executor2.OrderComponents;

import q0.c9_2;

import u0.n_2;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function0 onClick;
    public final String title;
    public final List items;
    public final Function1 onSelect;
    public final Set selectedKeys;
    public final boolean expanded;
    public final Modifier theme;
    public final c9_2 style;
    public final float elevation;
    public final int modifierFlags;
    public final int changedFlags;

    /**
     * kind comes last though it is stored first; modifierFlags and changedFlags are kept apart
     * because they reach the dialog in different forms.
     */
    public ScreenContent(boolean enabled, Function0 onClick, String title, List items, Function1 onSelect, Set selectedKeys, boolean expanded, Modifier theme, c9_2 style, float elevation, int modifierFlags, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.title = title;
        this.items = items;
        this.onSelect = onSelect;
        this.selectedKeys = selectedKeys;
        this.expanded = expanded;
        this.theme = theme;
        this.style = style;
        this.elevation = elevation;
        this.modifierFlags = modifierFlags;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // modifierFlags has 1 ORed in and goes through u0.d_2.O, so 6 becomes 7, while
                // changedFlags is passed unchanged as the final argument.
                OrderComponents.CategoryTreeDialog(this.enabled, this.onClick, this.title, this.items, this.onSelect, this.selectedKeys, this.expanded, this.theme, this.style, this.elevation, (n_2) obj, u0.d_2.O(this.modifierFlags | 1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                OrderComponents.CategoryTreeDialog(this.enabled, this.onClick, this.title, this.items, this.onSelect, this.selectedKeys, this.expanded, this.theme, this.style, this.elevation, (n_2) obj, u0.d_2.O(this.modifierFlags | 1), this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
