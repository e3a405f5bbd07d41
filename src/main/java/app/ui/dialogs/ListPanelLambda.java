/*
 * Adapts a UiComposables.RatingDistributionCard call to the two-argument composable callback form.
 * It captures the items, modifier and the bar, track and text colors, and forwards them unchanged.
 */
package app.ui.dialogs;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

import app.ui.screens3.UiComposables;

public final class ListPanelLambda implements Function2 {
    public final ArrayList items;
    public final Modifier modifier;
    public final long barColor;
    public final long trackColor;
    public final long textColor;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Flags come from updateChangedFlags(7) rather than from obj2, which is not read.
        final int n = Updater.updateChangedFlags(7);
        UiComposables.RatingDistributionCard(this.items, modifier, barColor, trackColor, textColor, (Composer) obj, n);
        return Unit.INSTANCE;
    }

    public ListPanelLambda(final ArrayList items, final Modifier modifier, final long barColor, final long trackColor, final long textColor, final int n) {
        this.items = items;
        this.modifier = modifier;
        this.barColor = barColor;
        this.trackColor = trackColor;
        this.textColor = textColor;
    }
}
