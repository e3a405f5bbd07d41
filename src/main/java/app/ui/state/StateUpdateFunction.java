/*
 * Replays a saved composable call when invoked as a two-argument function: obj is cast to
 * Composer, obj2 is ignored, and the stored items, title, onAction and modifier are passed on.
 * Kind 0 calls DashboardUi.FilterRow and any other kind calls ComposeScreensKt.OutletList.
 */
package app.ui.state;

import app.notifications.DashboardUi;

import app.ui.screens2.ComposeScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

import androidx.compose.ui.Modifier;

public final class StateUpdateFunction implements Function2 {
    public final int kind;
    public final List items;
    public final String title;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int flags;

    public StateUpdateFunction(List items, String title, Function1 onAction, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Bit 0 is forced on before ChangedFlags.update, so stored flags 6 go in as 7
                // while odd flags stay as they are; the default branch does the same.
                int i = ChangedFlags.update(this.flags | 1);
                DashboardUi.FilterRow(this.items, this.title, this.onAction, this.modifier, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int i2 = ChangedFlags.update(this.flags | 1);
                ComposeScreensKt.OutletList(this.items, this.title, this.onAction, this.modifier, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
