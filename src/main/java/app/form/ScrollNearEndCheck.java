/*
 * Decides whether a list has scrolled close enough to its end to ask for more items, as a
 * no-argument function that returns a Boolean. It holds a LazyListState and a ComposeState, and
 * the kind says which screen state type to read: products, categories, transfers, adjustments,
 * warehouses, customers, equipment, goods receipts, inventory, or notifications for any other
 * value. All kinds except the customer kind compare the last visible index with the layout's total
 * item count, then require hasNext and not isLoading. The customer kind compares against its
 * customer list instead.
 */
package app.form;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import runtime.ComposeState;

import app.adjustment.AdjustmentState;
import app.customer.CustomerCrmState;
import app.customer.ui.CustomerCardUi;
import app.equipment.EquipmentState;
import app.inventory.InventoryState;
import app.loader.ProductState;
import app.notification.settings.NotificationInboxState;
import app.productcategory.ProductCategoryState;
import app.receipt2.GoodsReceiptState;
import app.transfer.TransferState;
import app.warehouse.WarehouseState;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollNearEndCheck implements Function0 {
    public final int kind;
    /**
     * Only its layout info is read: the visible items and, for every kind except the customer
     * kind, the total item count.
     */
    public final LazyListState listState;
    /**
     * Its value must be the state type that matches kind, or the cast in invoke throws
     * ClassCastException.
     */
    public final ComposeState stateHolder;

    public ScrollNearEndCheck(LazyListState pagerState, ComposeState composeState, int i) {
        this.kind = i;
        this.listState = pagerState;
        this.stateHolder = composeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ComposeState composeState = this.stateHolder;
        LazyListState pagerState = this.listState;
        // True once the last visible item is within three of the end and another page may be loaded.
        switch (i) {
            case 0: {
                // With no visible items, lastOrNull gives null and the index counts as 0. An empty
                // list with a total of 0 therefore passes the index test, because 0 >= -3.
                LazyListItemInfo pageItem = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                ProductState state;
                // Example: with 20 total items, a last visible index of 17 passes because 17 is
                // not below 17, while 16 fails at once. Because || short-circuits, the state value
                // is read and cast only after the index test passes.
                return Boolean.valueOf(!((pageItem != null ? pageItem.getIndex() : 0) < pagerState.getLayoutInfo().getTotalItemsCount() - 3
                        || !(state = (ProductState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 1: {
                LazyListItemInfo pageItem = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                ProductCategoryState state;
                return Boolean.valueOf(!((pageItem != null ? pageItem.getIndex() : 0) < pagerState.getLayoutInfo().getTotalItemsCount() - 3
                        || !(state = (ProductCategoryState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 2: {
                LazyListItemInfo pageItem = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                TransferState state;
                return Boolean.valueOf(!((pageItem != null ? pageItem.getIndex() : 0) < pagerState.getLayoutInfo().getTotalItemsCount() - 3
                        || !(state = (TransferState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 3: {
                LazyListItemInfo pageItem = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                AdjustmentState state;
                return Boolean.valueOf(!((pageItem != null ? pageItem.getIndex() : 0) < pagerState.getLayoutInfo().getTotalItemsCount() - 3
                        || !(state = (AdjustmentState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 4: {
                LazyListItemInfo pageItem = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                WarehouseState state;
                return Boolean.valueOf(!((pageItem != null ? pageItem.getIndex() : 0) < pagerState.getLayoutInfo().getTotalItemsCount() - 3
                        || !(state = (WarehouseState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 5: {
                LazyListItemInfo pageItem = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                // The customer kind ignores the layout total and the paging flags. It returns true
                // once the last visible index reaches the customer count minus 3, for example
                // index 7 with 10 customers. An empty customer list makes it true even at index 0.
                int i2 = pageItem != null ? pageItem.getIndex() : 0;
                List list = CustomerCardUi.INSTANCE.getTierLabels();
                return Boolean.valueOf(i2 >= ((CustomerCrmState) composeState.getValue()).getCustomers().size() - 3);
            }
            case 6: {
                LazyListItemInfo pageItem = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                EquipmentState state;
                return Boolean.valueOf(!((pageItem != null ? pageItem.getIndex() : 0) < pagerState.getLayoutInfo().getTotalItemsCount() - 3
                        || !(state = (EquipmentState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 7: {
                LazyListItemInfo pageItem = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                GoodsReceiptState state;
                return Boolean.valueOf(!((pageItem != null ? pageItem.getIndex() : 0) < pagerState.getLayoutInfo().getTotalItemsCount() - 3
                        || !(state = (GoodsReceiptState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 8: {
                LazyListItemInfo pageItem = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                InventoryState state;
                return Boolean.valueOf(!((pageItem != null ? pageItem.getIndex() : 0) < pagerState.getLayoutInfo().getTotalItemsCount() - 3
                        || !(state = (InventoryState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            default: {
                LazyListItemInfo pageItem2 = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                // Applies the same rule as the paged kinds but without negation. It reads the
                // state value twice, checks isLoading before hasNext, and && stops at the first
                // false.
                return Boolean.valueOf((pageItem2 != null ? pageItem2.getIndex() : 0) >= pagerState.getLayoutInfo().getTotalItemsCount() + (-3) && !((NotificationInboxState) composeState.getValue()).isLoading() && ((NotificationInboxState) composeState.getValue()).getHasNext());
            }
        }
    }
}
