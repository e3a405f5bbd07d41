/*
 * Binds a text value and a one-argument callback into a two-argument function that takes a
 * Composer, then renders one of ten text-entry or selector UI functions picked by variant. Each
 * branch passes name, action, the Composer and a flags value to its target. The first five
 * branches build their flags from 49 and the rest from 1, so a constant must move with its target
 * whenever branches are rearranged. variant comes from the last constructor argument and does not
 * change for the life of the object.
 */
package app.outlet;

import app.catalog.CatalogFields;
import app.ui4.EmployeeScreens;
import app.receipt.AppComponentsKt;
import app.ui.screens2.AppScreens;
import app.ui.screens2.ComposeScreensKt2;
import app.ui3.ComposeScreens;
import app.warehouse.ui.WarehouseScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class DeferredActionDispatch implements Function2 {
    public final int variant;

    public final Function1 action;
    public final String name;

    /**
     * The parameters come in the order name, action, then two ints, and variant is taken from the
     * last one, i2.
     */
    public DeferredActionDispatch(String str, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.name = str;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Variant 9, and any value outside 0 to 8, goes to addressTypeSelector through the default
        // branch.
        switch (this.variant) {
            case 0:
                // Cases 0 to 4 all share the flags constant 49.
                OutletScreens.searchBar(this.name, this.action, composer, Updater.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                ComposeScreens.inputField(this.name, this.action, composer, Updater.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                AppComponentsKt.InputField2(this.name, this.action, composer, Updater.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 3:
                ComposeScreens.searchField(this.name, this.action, composer, Updater.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 4:
                CatalogFields.textField(this.name, this.action, composer, Updater.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 5:
                // From case 5 onward, the flags constant drops to 1.
                EmployeeScreens.SearchBar(this.name, this.action, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                EmployeeScreens.InputRow(this.name, this.action, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                WarehouseScreensKt.notesSection(this.name, this.action, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                AppScreens.labeledField(this.name, this.action, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComposeScreensKt2.addressTypeSelector(this.name, this.action, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
