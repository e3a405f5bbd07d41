/*
 * Draws a DataPointChart with fixed layout: the plain ModifierCompanion.INSTANCE modifier, height
 * 160 and points shown. Only the points, colors, stroke width and point radius come from the
 * caller.
 */
package app.ui.dialogs;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.ModifierCompanion;

import runtime.Composer;
import runtime.Updater;

import app.checkout.ui.CheckoutScreenKt;

public final class SpacedRowLambda implements Function2 {
    public final ArrayList points;
    public final long lineColor;
    public final long fillColor;
    public final float strokeWidth;
    public final float pointRadius;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final int n = Updater.updateChangedFlags(1);
        // Unlike FormFieldLambda, the modifier, height and showPoints are constants here, so
        // callers cannot resize or restyle this chart.
        CheckoutScreenKt.DataPointChart(this.points, ModifierCompanion.INSTANCE, lineColor, fillColor, 160, strokeWidth, true, pointRadius, (Composer)obj, n);
        return Unit.INSTANCE;
    }

    public SpacedRowLambda(final ArrayList points, final long lineColor, final long fillColor, final float strokeWidth, final float pointRadius, final int n) {
        this.points = points;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
        this.strokeWidth = strokeWidth;
        this.pointRadius = pointRadius;
    }
}
