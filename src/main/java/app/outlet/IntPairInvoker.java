/*
 * Stores two ints and, when invoked with a Composer, renders a progress UI. Variant 0 uses
 * OutletScreens.progressIndicator and every other variant uses SetupProgressKt.StepProgressBar.
 */
package app.outlet;

import app.catalog.SetupProgressKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class IntPairInvoker implements Function2 {
    public final int variant;
    public final int subtitle;
    public final int value;

    /**
     * i becomes subtitle and i2 becomes value, forwarded as the first and second arguments, and
     * variant comes from i4.
     */
    public IntPairInvoker(int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.subtitle = i;
        this.value = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches pass the same flags constant, 1.
        switch (this.variant) {
            case 0:
                OutletScreens.progressIndicator(this.subtitle, this.value, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SetupProgressKt.StepProgressBar(this.subtitle, this.value, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
