/*
 * Packs up to three objects and a boolean so that a later two-argument call can render one of ten
 * composables, chosen by actionIndex. Each constructor files its arguments into the shared
 * primary, secondary, callback and enabled fields. invoke casts those fields back to the types the
 * chosen composable takes and passes its first argument, cast to n_2, as the composer. What a
 * field holds therefore depends on actionIndex, so a constructor and its branch in invoke must
 * agree, or the cast throws ClassCastException.
 */
package app.ui.screens;

import java.util.List;
import java.util.Map;

import app.address.CategoryComponents;
import app.api.OrderItemDto;
import app.model.ProviderEquipment;
import app.model.ProviderInventory;
import app.model.StockAdjustmentItem;
import app.navigation.NavEntry;
import app.ui.AppComponents;
import app.ui.screens2.AppUiUtils;
import app.ui.screens2.ComposeScreensKt2;
import app.ui.screens2.DashboardComposablesKt;
import app.ui.screens3.UiComposables;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import u0.d_2;
import u0.n_2;

public final class ActionInvoker2 implements Function2 {
    /**
     * Selects the branch in invoke. Three constructors fix it at 1, 2 or 6, and the other two take
     * it as their last argument; any value outside 0 to 8 falls to the itemAdjustmentDialog
     * branch.
     */
    public final int actionIndex;
    public final Object primary;
    public final Object secondary;
    public final Object callback;
    /**
     * The one boolean each target receives, though its position in the call differs by case: for
     * example, it goes first for ToggleActionRow but fourth for OrderItemCard.
     */
    public final boolean enabled;

    public ActionInvoker2(OrderItemDto event, String cancelledPermanently, String enabled, boolean pickupAvailable, int cacheSize) {
        this.actionIndex = 1;
        this.primary = event;
        this.secondary = cancelledPermanently;
        this.callback = enabled;
        this.enabled = pickupAvailable;
    }

    /**
     * Fixes actionIndex 2; the three Function0 values land in primary, secondary and callback in
     * argument order and are passed after enabled to ToggleActionRow.
     */
    public ActionInvoker2(boolean id, Function0 elevation, Function0 clip, Function0 elevation3, int unused) {
        this.actionIndex = 2;
        this.enabled = id;
        this.primary = elevation;
        this.secondary = clip;
        this.callback = elevation3;
    }

    /**
     * Fixes actionIndex 6 and stores its arguments out of order, the Function1 into callback and
     * the Modifier into primary; case 6 reads them back from those same fields.
     */
    public ActionInvoker2(Function1 apply, Modifier modifier, boolean optionList, String tag, int unused) {
        this.actionIndex = 6;
        this.callback = apply;
        this.primary = modifier;
        this.enabled = optionList;
        this.secondary = tag;
    }

    /**
     * For callers that choose the index themselves. Here callback must be a kotlin Function, which
     * fits branches such as 0, 5, 7 and 8, whose callback is a function type.
     */
    public ActionInvoker2(Object initialSubcategoryId, Object fieldHandler, boolean initialAction, Function buttonLabel, int unused, int actionIndex) {
        this.actionIndex = actionIndex;
        this.primary = initialSubcategoryId;
        this.secondary = fieldHandler;
        this.enabled = initialAction;
        this.callback = buttonLabel;
    }

    /**
     * Same field layout as the constructor above, but with the boolean second and both trailing
     * objects untyped, so callback can also carry a non-function such as the Modifier that case 3
     * reads.
     */
    public ActionInvoker2(Object initialSubcategoryId, boolean initialAction, Object unused, Object unused1, int unused2, int actionIndex) {
        this.actionIndex = actionIndex;
        this.primary = initialSubcategoryId;
        this.enabled = initialAction;
        this.secondary = unused;
        this.callback = unused1;
    }

    /**
     * Returns Unit after the call, and nothing the composable produces is passed back. Example:
     * actionIndex 5 with a List, a Map and a Function1 renders itemOpnameSection with that list,
     * that map, the boolean and the handler.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        switch (this.actionIndex) {
            case 0: {
                List drivers = (List) this.primary;
                String currentDriverId = (String) this.secondary;
                Function1 onAgentSelected = (Function1) this.callback;
                n_2 comp = (n_2) composer;
                int mask = d_2.O(1);
                AgentPickerComponents.DriverPickerSheet(drivers, this.enabled, currentDriverId, onAgentSelected, comp, mask);
                return Unit.INSTANCE;
            }
            case 1: {
                OrderItemDto event = (OrderItemDto) this.primary;
                String cancelledPermanently = (String) this.secondary;
                String enabled = (String) this.callback;
                int mask = d_2.O(1);
                AppComponents.OrderItemCard(event, cancelledPermanently, enabled, this.enabled, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 listState = (Function0) this.primary;
                Function0 hasMore = (Function0) this.secondary;
                Function0 isLoading = (Function0) this.callback;
                // This branch passes 433 to d_2.O, where every other branch passes 1.
                int mask = d_2.O(433);
                UiComposables.ToggleActionRow(this.enabled, listState, hasMore, isLoading, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            case 3: {
                NavEntry routeName = (NavEntry) this.primary;
                Function0 onOptionClicked = (Function0) this.secondary;
                Modifier modifier = (Modifier) this.callback;
                int mask = d_2.O(1);
                CategoryComponents.OptionRow(routeName, this.enabled, onOptionClicked, modifier, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            case 4: {
                StockAdjustmentItem outletName = (StockAdjustmentItem) this.primary;
                String productName = (String) this.secondary;
                Function0 openDirections = (Function0) this.callback;
                int mask = d_2.O(1);
                ComposeScreensKt2.varianceItemRow(outletName, productName, this.enabled, openDirections, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            case 5: {
                List filteredItems = (List) this.primary;
                Map notes = (Map) this.secondary;
                Function1 handleCodeChange = (Function1) this.callback;
                int mask = d_2.O(1);
                ComposeScreensKt2.itemOpnameSection(filteredItems, notes, this.enabled, handleCodeChange, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 apply = (Function1) this.callback;
                Modifier modifier = (Modifier) this.primary;
                String tag = (String) this.secondary;
                int mask = d_2.O(1);
                DashboardComposablesKt.aboutScreen(apply, modifier, this.enabled, tag, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            case 7: {
                ProviderEquipment defaultState = (ProviderEquipment) this.primary;
                Function0 onDismiss = (Function0) this.secondary;
                Function4 onSchedulesUpdated = (Function4) this.callback;
                int mask = d_2.O(1);
                AppUiUtils.EquipmentEditDialog(defaultState, this.enabled, onDismiss, onSchedulesUpdated, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            case 8: {
                ProviderEquipment vehicle = (ProviderEquipment) this.primary;
                Function0 onDismiss = (Function0) this.secondary;
                Function3 onConfirm = (Function3) this.callback;
                int mask = d_2.O(1);
                ComposeScreensKt2.equipmentEditDialog(vehicle, this.enabled, onDismiss, onConfirm, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
            // Reached for 9 and for any other value not matched above, including negatives, so an
            // index outside 0 to 8 renders itemAdjustmentDialog rather than being rejected.
            default: {
                ProviderInventory data = (ProviderInventory) this.primary;
                Function0 onDismiss = (Function0) this.secondary;
                Function4 onSchedulesUpdated = (Function4) this.callback;
                int mask = d_2.O(1);
                ComposeScreensKt2.itemAdjustmentDialog(data, this.enabled, onDismiss, onSchedulesUpdated, (n_2) composer, mask);
                return Unit.INSTANCE;
            }
        }
    }
}
