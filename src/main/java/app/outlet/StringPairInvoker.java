/*
 * Stores two string-and-callback pairs and, when invoked with a Composer, renders one of three
 * form sections picked by variant. Every branch forwards value, status, subtitle and op in that
 * order. Case 1 builds its flags from 3121, and the other branches build theirs from 1.
 */
package app.outlet;

import app.stocktake.ui.AdjustmentForms;
import app.warehouse.ui.WarehouseScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class StringPairInvoker implements Function2 {
    public final int variant;

    public final Function1 op;
    public final Function1 status;
    public final String subtitle;
    public final String value;

    /**
     * Each string is paired with the callback that follows it. str and function1 go to value and
     * status, str2 and function12 go to subtitle and op, and i2 sets variant.
     */
    public StringPairInvoker(String str, Function1 function1, String str2, Function1 function12, int i, int i2) {
        this.variant = i2;
        this.value = str;
        this.status = function1;
        this.subtitle = str2;
        this.op = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 2, and every value except 0 and 1, renders capacitySection.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                LocationComponentsKt.ContactManagerSection(this.value, this.status, this.subtitle, this.op, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // This is the only branch whose flags constant is not 1.
                AdjustmentForms.reasonFields(this.value, this.status, this.subtitle, this.op, composer, Updater.updateChangedFlags(3121));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                WarehouseScreensKt.capacitySection(this.value, this.status, this.subtitle, this.op, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
