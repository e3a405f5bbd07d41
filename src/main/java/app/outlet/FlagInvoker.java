/*
 * Captures a string, a boolean and a callback, and when invoked with a Composer renders one of
 * four toggle-row UI functions picked by variant. Every branch forwards the same three values in
 * the same order: subtitle, weight, op. The branches differ only in their target and flags
 * constant, which is 7 for case 0 and the default, and 391 for cases 1 and 2.
 */
package app.outlet;

import app.catalog.OutletFormScreens;
import app.catalog.ShippingSettings;
import app.warehouse.ui.WarehouseScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class FlagInvoker implements Function2 {
    public final int variant;

    public final Function1 op;
    public final String subtitle;
    public final boolean weight;

    /**
     * variant is the last argument, i2, and the string, boolean and callback are stored in the
     * order they are forwarded.
     */
    public FlagInvoker(String str, boolean z, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.subtitle = str;
        this.weight = z;
        this.op = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iOrdinal = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (iOrdinal) {
            case 0:
                LocationComponentsKt.SwitchSettingRow(this.subtitle, this.weight, this.op, composer, Updater.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                OutletFormScreens.SwitchRow(this.subtitle, this.weight, this.op, composer, Updater.updateChangedFlags(391));
                return Unit.INSTANCE;
            case 2:
                ShippingSettings.ToggleRow(this.subtitle, this.weight, this.op, composer, Updater.updateChangedFlags(391));
                return Unit.INSTANCE;
            // Variant 3, and any value other than 0, 1 or 2, renders labeledToggle.
            default:
                WarehouseScreensKt.labeledToggle(this.subtitle, this.weight, this.op, composer, Updater.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
