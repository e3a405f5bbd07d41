/*
 * Replays a single NumericKeypad call with a long value, a Function1, two Function0 callbacks and
 * a modifier when invoked with a composer. The constructor stores its third argument as onStart
 * and its fourth as onStop, and ignores the final int. The changed value is always the fixed 3505.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ChangedFlags;
import app.ui.screens3.UiComposables;
import androidx.compose.ui.Modifier;

public final class ThemeBlock implements Function2 {
    public final long delay;
    public final Function1 onValue;
    public final Modifier style;
    public final Function0 onStart;
    public final Function0 onStop;

    public ThemeBlock(long monthLabel, Function1 onSelect, Function0 selected, Function0 onAction, Modifier modifier, int unused) {
        this.delay = monthLabel;
        this.onValue = onSelect;
        this.onStart = selected;
        this.onStop = onAction;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object revision) {
        Composer composer2 = (Composer) composer;
        ((Integer) revision).getClass();
        int value = ChangedFlags.updateChangedFlags(3505);
        UiComposables.NumericKeypad(delay, onValue, onStart, onStop, style, composer2, value);
        return Unit.INSTANCE;
    }
}
