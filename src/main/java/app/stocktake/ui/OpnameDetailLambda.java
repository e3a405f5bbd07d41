/*
 * Adapts one of two form composables to a Function2. The UnitOfMeasure constructor forwards to
 * AdjustmentForms.quantityFields, and the LocationType one forwards to
 * WarehouseScreensKt.locationItem. Both fill the same eight fields, so what title, subtitle and
 * the callbacks mean depends on which constructor ran. invoke ignores its second argument and
 * passes a value from Updater.O with a fixed constant as the changed argument.
 */
package app.stocktake.ui;

import app.laundry.LocationType;
import app.laundry.UnitOfMeasure;
import app.warehouse.ui.WarehouseScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class OpnameDetailLambda implements Function2 {

    /**
     * Set to 0 by the UnitOfMeasure constructor and 1 by the LocationType one; invoke treats any
     * non-zero value as the LocationType form.
     */
    public final int kind;
    /**
     * Cast back in invoke to UnitOfMeasure or LocationType according to kind.
     */
    public final Object data;
    public final Function1 onClick;
    public final String title;
    public final Function1 onEdit;
    public final String subtitle;
    public final Function1 onDelete;
    public final String label;
    public final Function1 onSelect;

    public OpnameDetailLambda(
        String title,
        Function1 onClick,
        String subtitle,
        Function1 onEdit,
        UnitOfMeasure data,
        Function1 onDelete,
        String label,
        Function1 onSelect,
        int changed
    ) {
        this.kind = 0;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onEdit = onEdit;
        this.data = data;
        this.onDelete = onDelete;
        this.label = label;
        this.onSelect = onSelect;
    }

    /**
     * Parameters are taken in the order locationItem expects, just as the first constructor
     * follows quantityFields, so each invoke branch passes the fields straight through.
     */
    public OpnameDetailLambda(
        LocationType data,
        Function1 onClick,
        String title,
        Function1 onEdit,
        String subtitle,
        Function1 onDelete,
        String label,
        Function1 onSelect,
        int changed
    ) {
        this.kind = 1;
        this.data = data;
        this.onClick = onClick;
        this.title = title;
        this.onEdit = onEdit;
        this.subtitle = subtitle;
        this.onDelete = onDelete;
        this.label = label;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = Updater.O(12782641);
                AdjustmentForms.quantityFields(title, onClick, subtitle, onEdit, (UnitOfMeasure) data, onDelete, label, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int changed = Updater.O(1);
                WarehouseScreensKt.locationItem((LocationType) data, onClick, title, onEdit, subtitle, onDelete, label, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
