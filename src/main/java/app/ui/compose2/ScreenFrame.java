/*
 * Stores the inputs for a tree node row and draws them through CrashReporter.TreeNodeRow when
 * called as a two-argument callback, with the first argument cast to n_2.
 */
package app.ui.compose2;

import app.debug.CrashReporter;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import u0.n_2;

public final class ScreenFrame implements Function2 {
    public ScreenFrame(ItemCandidate owner, Modifier theme, Function0 onBack, Function0 onAction, float width, float height, int flags) {
        this.owner = owner;
        this.theme = theme;
        this.onBack = onBack;
        this.onAction = onAction;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        n_2 current = (n_2) composer;
        // The flags argument is always u0.d_2.O(24577), whatever value the second argument holds.
        CrashReporter.TreeNodeRow(this.owner, this.theme, this.onBack, this.onAction, this.width, this.height, current, u0.d_2.O(24577));
        return Unit.INSTANCE;
    }

    public final ItemCandidate owner;
    public final Modifier theme;
    public final Function0 onBack;
    public final Function0 onAction;
    public final float width;
    public final float height;
}
