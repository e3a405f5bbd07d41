/*
 * Adapts a CheckoutScreenKt.DataPointChart call to the two-argument composable callback form. It
 * captures every chart parameter (points, modifier, line and fill colors, height, stroke width,
 * point visibility and radius) and forwards them unchanged. SpacedRowLambda calls the same chart
 * with a fixed height and modifier.
 */
package app.ui.dialogs;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import androidx.compose.ui.Modifier;

import app.checkout.ui.CheckoutScreenKt;

public final class FormFieldLambda implements Function2 {
    public final ArrayList points;
    public final Modifier modifier;
    public final long lineColor;
    public final long fillColor;
    public final int chartHeight;
    public final float strokeWidth;
    public final boolean showPoints;
    public final float pointRadius;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Flags come from updateChangedFlags(1); obj2 is not read.
        final int n = Updater.updateChangedFlags(1);
        CheckoutScreenKt.DataPointChart(this.points, modifier, lineColor, fillColor, chartHeight, strokeWidth, showPoints, pointRadius, (Composer)obj, n);
        return Unit.INSTANCE;
    }

    /**
     * The last int parameter is ignored, and the list is stored as passed, not copied.
     */
    public FormFieldLambda(final ArrayList points, final Modifier modifier, final long lineColor, final long fillColor, final int chartHeight, final float strokeWidth, final boolean showPoints, final float pointRadius, final int n) {
        this.points = points;
        this.modifier = modifier;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
        this.chartHeight = chartHeight;
        this.strokeWidth = strokeWidth;
        this.showPoints = showPoints;
        this.pointRadius = pointRadius;
    }
}
