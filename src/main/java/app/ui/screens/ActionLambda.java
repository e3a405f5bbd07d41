/*
 * Stores the arguments for one of nine screen or form calls and, when invoked, forwards them to
 * the call that kind selects, always returning Unit.INSTANCE. The constructors fill four shared
 * slots (firstArg, secondArg, callback, extra) plus onDone and enabled. invoke casts each slot
 * back to the type its call expects, so a slot of the wrong type fails with ClassCastException
 * only at invoke time, not when the object is built. Every branch casts onDone to Function0,
 * passes enabled unchanged, and casts the first invoke argument to u0.n_2 before passing it on.
 */
package app.ui.screens;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.form.ProductScreens;
import app.catalog.OutletFormScreens;
import app.catalog.PricingScreens;
import app.model.Addon;
import app.model.Address;
import app.model.GoodsReceipt;
import app.model.Product;
import app.model.ServiceArea;
import app.model.StockAdjustment;
import app.model.StockTransfer;
import app.model.Warehouse;
import app.notifications.DashboardUi;
import app.ui.screens2.AppUi;
import app.ui.screens2.AppUiUtils;
import app.warehouse.ui.WarehouseScreensKt;

public final class ActionLambda implements Function2 {

    /**
     * What each slot holds depends on kind: firstArg is a String, Product, StockTransfer,
     * StockAdjustment, Warehouse or GoodsReceipt, and extra is a Function1, Modifier, Addon,
     * ServiceArea or Function2.
     */
    public final Object firstArg;
    public final Function callback;
    public final Object secondArg;
    public final Function0 onDone;
    public final Object extra;
    public final boolean enabled;
    /**
     * Picks the branch in invoke: 0 to 7 each have a case, and any other value, such as 8, goes to
     * the default branch that calls AppUi.WarehouseListScreen.
     */
    public final int kind;

    /**
     * Sets kind to 0 whatever kind is passed, so an object built here always takes the
     * cancelOrderSheet branch.
     */
    public ActionLambda(String firstArg, Function1 callback, String secondArg, Function1 extra, Function0 onDone, boolean enabled, int kind) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.callback = callback;
        this.secondArg = secondArg;
        this.extra = extra;
        this.onDone = onDone;
        this.enabled = enabled;
    }

    /**
     * Fixes kind 2 whatever the last argument says. Here extra holds a androidx.compose.ui.Modifier.
     */
    public ActionLambda(String firstArg, Function1 callback, androidx.compose.ui.Modifier extra, Function0 onDone, String secondArg, boolean enabled, int kind) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.callback = callback;
        this.extra = extra;
        this.onDone = onDone;
        this.secondArg = secondArg;
        this.enabled = enabled;
    }

    /**
     * Takes kind from its last argument and does not store flags; extra is an Object here, which
     * fits the Addon or ServiceArea that kinds 3 and 4 read from it.
     */
    public ActionLambda(Object extra, String firstArg, String secondArg, boolean enabled, Function0 onDone, Function1 callback, int flags, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.onDone = onDone;
        this.callback = callback;
    }

    /**
     * Also takes kind from its last argument and drops flags; callback and extra accept any kotlin
     * Function, which covers the Function1 values most kinds read and the Function2 values of kind
     * 7.
     */
    public ActionLambda(Object firstArg, Object secondArg, boolean enabled, Function0 onDone, Function callback, Function extra, int flags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.onDone = onDone;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed0) {
        // In every case the second invoke argument is cast to Integer and unboxed only for that
        // check, so a non-Integer throws ClassCastException and null throws NullPointerException;
        // its value is never passed on. The int passed last to each call comes instead from
        // u0.d_2.O applied to a constant fixed per case.
        switch (this.kind) {
            case 0: {
                String addons = (String) this.firstArg;
                Function1 onSizeSelected = (Function1) this.callback;
                String onPackageSelected = (String) this.secondArg;
                Function1 onToggleAddon = (Function1) this.extra;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                int changed = u0.d_2.O(1);
                // The slots are not passed in field order: secondArg goes third and extra fourth,
                // then onDone and enabled, before the u0.n_2 value and the derived int.
                OrderScreenComponents.cancelOrderSheet(
                        addons,
                        onSizeSelected,
                        onPackageSelected,
                        onToggleAddon,
                        (Function0) this.onDone,
                        this.enabled,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Product editingProduct = (Product) this.firstArg;
                List brands = (List) this.secondArg;
                Function1 onSave = (Function1) this.callback;
                Function1 productType = (Function1) this.extra;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                int changed = u0.d_2.O(1);
                // Here enabled and onDone come right after the record and the list and before the
                // two Function1 values, the opposite of kind 0, where they follow the callbacks.
                ProductScreens.ProductEditorScreen(
                        editingProduct,
                        brands,
                        this.enabled,
                        (Function0) this.onDone,
                        onSave,
                        productType,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 2: {
                // The second constructor is the one that fixes kind 2 and puts its Modifier in
                // extra; that Modifier reaches OtpScreen as its third argument.
                String serviceName = (String) this.firstArg;
                Function1 description = (Function1) this.callback;
                androidx.compose.ui.Modifier onOtpChange = (androidx.compose.ui.Modifier) this.extra;
                String overrideText = (String) this.secondArg;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                // Kind 2 alone gives u0.d_2.O the constant 24961; kinds 3 and 4 use 24577, and
                // every other case uses 1.
                int changed = u0.d_2.O(24961);
                DashboardUi.OtpScreen(
                        serviceName,
                        description,
                        onOtpChange,
                        (Function0) this.onDone,
                        overrideText,
                        this.enabled,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3 and 4 read extra first and pass it as the leading argument, then the two
                // Strings, enabled and onDone, with callback last before the u0.n_2 value.
                Addon editingOutlet = (Addon) this.extra;
                String brands = (String) this.firstArg;
                String onSave = (String) this.secondArg;
                Function1 onDelete = (Function1) this.callback;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                int changed = u0.d_2.O(24577);
                OutletFormScreens.OutletFormContent(
                        editingOutlet,
                        brands,
                        onSave,
                        this.enabled,
                        (Function0) this.onDone,
                        onDelete,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 4: {
                ServiceArea editingApartment = (ServiceArea) this.extra;
                String brands = (String) this.firstArg;
                String onSave = (String) this.secondArg;
                Function1 onDelete = (Function1) this.callback;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                int changed = u0.d_2.O(24577);
                PricingScreens.OutletEditForm(
                        editingApartment,
                        brands,
                        onSave,
                        this.enabled,
                        (Function0) this.onDone,
                        onDelete,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 5: {
                // Kinds 5, 6 and the default share one layout: firstArg is the record being
                // edited, secondArg is a List, and callback and extra are two Function1 values
                // passed after enabled and onDone.
                StockTransfer editingTransfer = (StockTransfer) this.firstArg;
                List warehouses = (List) this.secondArg;
                Function1 onSave = (Function1) this.callback;
                Function1 onDelete = (Function1) this.extra;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                int changed = u0.d_2.O(1);
                AppUi.WarehouseFormScreen(
                        editingTransfer,
                        warehouses,
                        this.enabled,
                        (Function0) this.onDone,
                        onSave,
                        onDelete,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 6: {
                StockAdjustment editingAdjustment = (StockAdjustment) this.firstArg;
                List warehouses = (List) this.secondArg;
                Function1 onSave = (Function1) this.callback;
                Function1 onDelete = (Function1) this.extra;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                int changed = u0.d_2.O(1);
                AppUiUtils.WarehouseFormDialog(
                        editingAdjustment,
                        warehouses,
                        this.enabled,
                        (Function0) this.onDone,
                        onSave,
                        onDelete,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 7: {
                Warehouse editingWarehouse = (Warehouse) this.firstArg;
                Address addresses = (Address) this.secondArg;
                // Kind 7 differs from kinds 5 and 6 in that secondArg holds a single Address, not
                // a List, and both callbacks are cast to Function2.
                Function2 onSave = (Function2) this.callback;
                Function2 onDelete = (Function2) this.extra;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                int changed = u0.d_2.O(1);
                WarehouseScreensKt.warehouseEditorScreen(
                        editingWarehouse,
                        addresses,
                        this.enabled,
                        (Function0) this.onDone,
                        onSave,
                        onDelete,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 8 and any other value without a case, so such a kind always
                // casts firstArg to GoodsReceipt and secondArg to List.
                GoodsReceipt editingReceipt = (GoodsReceipt) this.firstArg;
                List warehouses = (List) this.secondArg;
                Function1 onSave = (Function1) this.callback;
                Function1 onDelete = (Function1) this.extra;
                u0.n_2 composerImpl = (u0.n_2) composer;
                ((Integer) changed0).intValue();
                int changed = u0.d_2.O(1);
                AppUi.WarehouseListScreen(
                        editingReceipt,
                        warehouses,
                        this.enabled,
                        (Function0) this.onDone,
                        onSave,
                        onDelete,
                        composerImpl,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
