/*
 * Defers one of two composables, with the constructor overload fixing the kind: the four-argument
 * form gives kind 0 and toggleSwitch, the three-argument form kind 1 and SmallIconButton. In kind
 * 0, count is a plain argument and the changed value is the constant 1; in kind 1, count instead
 * becomes the changed flags with bit 0 set, so 2 becomes 3.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;
import app.ui.screens3.UiComposables;
import app.debug.CrashReporter;

public final class ToggleBlock implements Function2 {
    public final int count;
    public final Function0 content;
    public final Modifier style;
    public final int kind;

    /**
     * The second int is ignored; code is stored as count.
     */
    public ToggleBlock(int code, int unused, Modifier modifier, Function0 action) {
        this.kind = 0;
        this.count = code;
        this.content = action;
        this.style = modifier;
    }

    public ToggleBlock(Function0 action, Modifier modifier, int code) {
        this.kind = 1;
        this.content = action;
        this.style = modifier;
        this.count = code;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        Composer composer2 = (Composer) composer;
        ((Integer) revision).getClass();
        switch (kind) {
            case 0:
                int flags = ChangedFlags.updateChangedFlags(1);
                CrashReporter.toggleSwitch(count, content, style, composer2, flags);
                return Unit.INSTANCE;
            default:
                int bits = ChangedFlags.updateChangedFlags(count | 1);
                UiComposables.SmallIconButton(content, style, composer2, bits);
                return Unit.INSTANCE;
        }
    }
}
