/*
 * Draws a colored label/value row through one of three row composables, chosen by a stored
 * variant. All three receive the same color, label and value, in the same argument order.
 */
package app.ui.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import app.navigation2.OnboardingScreens;
import app.ui.components.OutletScreensKt;

public final class IconRowLambda implements Function2 {
    public final int variant;
    public final String label;
    public final long color;
    public final String value;

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // Variant 0 draws DonutChartKt.LegendItem with flags from updateChangedFlags(1). Variant 1
        // draws OnboardingScreens.labeledValue, and any other variant draws
        // OutletScreensKt.LabelValueRow, both with flags from updateChangedFlags(7).
        switch (this.variant) {
            default: {
                final int n = Updater.updateChangedFlags(7);
                OutletScreensKt.LabelValueRow(n, this.color, this.label, this.value, (Composer)obj);
                break;
            }
            case 1: {
                final int n2 = Updater.updateChangedFlags(7);
                OnboardingScreens.labeledValue(n2, this.color, this.label, this.value, (Composer)obj);
                break;
            }
            case 0: {
                final int n3 = Updater.updateChangedFlags(1);
                DonutChartKt.LegendItem(n3, this.color, this.label, this.value, (Composer)obj);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor fixes variant 0 (legend item). The other constructor takes the variant
     * explicitly, and neither stores its n argument.
     */
    public IconRowLambda(final int n, final long color, final String label, final String value) {
        this.variant = 0;
        this.color = color;
        this.label = label;
        this.value = value;
    }

    public IconRowLambda(final String label, final String value, final long color, final int n, final int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.color = color;
    }
}
