/*
 * Adapts a UiComposables.BarChart call to the two-argument composable callback form. It captures
 * the items, modifier, bar and label colors, chart height and bar width, and forwards them in that
 * order when invoked.
 */
package app.ui.dialogs;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

import app.ui.screens3.UiComposables;

public final class ListItemLambda implements Function2 {
    public final ArrayList items;
    public final Modifier modifier;
    public final long barColor;
    public final long labelColor;
    public final int chartHeight;
    public final float barWidth;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Flags come from updateChangedFlags(1); obj2 is not read.
        final int n = Updater.updateChangedFlags(1);
        UiComposables.BarChart(this.items, modifier, barColor, labelColor, chartHeight, barWidth, (Composer) obj, n);
        return Unit.INSTANCE;
    }

    public ListItemLambda(final ArrayList items, final Modifier modifier, final long barColor, final long labelColor, final int chartHeight, final float barWidth, final int n) {
        this.items = items;
        this.modifier = modifier;
        this.barColor = barColor;
        this.labelColor = labelColor;
        this.chartHeight = chartHeight;
        this.barWidth = barWidth;
    }
}
