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
import lazy.PageIndex;
import lazy.PageItem;
import lazy.PagerState;

/**
 * Returns a Boolean telling a paged list to fetch more. Kind decides which state type the
 * stateHolder value is cast to, so the value held there must match the kind.
 */
public final class ScrollNearEndCheck implements Function0 {
    public final int kind;
    public final PagerState listState;
    public final ComposeState stateHolder;

    public ScrollNearEndCheck(PagerState pagerState, ComposeState composeState, int i) {
        this.kind = i;
        this.listState = pagerState;
        this.stateHolder = composeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ComposeState composeState = this.stateHolder;
        PagerState pagerState = this.listState;
        // True once the last visible item is within three of the end and another page may be loaded.
        switch (i) {
            case 0: {
                // With no item visible the index counts as 0. An empty list with pageCount 0
                // therefore passes the position test, since 0 >= -3.
                PageItem pageItem = (PageItem) CollectionsKt.lastOrNull(pagerState.layoutInfo().visibleItems);
                ProductState state;
                // Example: with pageCount 20, the test passes once the last visible index reaches
                // 17, but not at 16. The state is read only after the position test passes.
                return Boolean.valueOf(!((pageItem != null ? ((PageIndex) pageItem).index : 0) < pagerState.layoutInfo().pageCount - 3
                        || !(state = (ProductState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 1: {
                PageItem pageItem = (PageItem) CollectionsKt.lastOrNull(pagerState.layoutInfo().visibleItems);
                ProductCategoryState state;
                return Boolean.valueOf(!((pageItem != null ? ((PageIndex) pageItem).index : 0) < pagerState.layoutInfo().pageCount - 3
                        || !(state = (ProductCategoryState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 2: {
                PageItem pageItem = (PageItem) CollectionsKt.lastOrNull(pagerState.layoutInfo().visibleItems);
                TransferState state;
                return Boolean.valueOf(!((pageItem != null ? ((PageIndex) pageItem).index : 0) < pagerState.layoutInfo().pageCount - 3
                        || !(state = (TransferState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 3: {
                PageItem pageItem = (PageItem) CollectionsKt.lastOrNull(pagerState.layoutInfo().visibleItems);
                AdjustmentState state;
                return Boolean.valueOf(!((pageItem != null ? ((PageIndex) pageItem).index : 0) < pagerState.layoutInfo().pageCount - 3
                        || !(state = (AdjustmentState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 4: {
                PageItem pageItem = (PageItem) CollectionsKt.lastOrNull(pagerState.layoutInfo().visibleItems);
                WarehouseState state;
                return Boolean.valueOf(!((pageItem != null ? ((PageIndex) pageItem).index : 0) < pagerState.layoutInfo().pageCount - 3
                        || !(state = (WarehouseState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 5: {
                PageItem pageItem = (PageItem) CollectionsKt.lastOrNull(pagerState.layoutInfo().visibleItems);
                int i2 = pageItem != null ? ((PageIndex) pageItem).index : 0;
                List list = CustomerCardUi.tierLabels;
                // The customer list compares against customers.size() instead of pageCount and
                // ignores hasNext and isLoading. It stays true near the end even during a load,
                // and with no customers it is always true.
                return Boolean.valueOf(i2 >= ((CustomerCrmState) composeState.getValue()).getCustomers().size() - 3);
            }
            case 6: {
                PageItem pageItem = (PageItem) CollectionsKt.lastOrNull(pagerState.layoutInfo().visibleItems);
                EquipmentState state;
                return Boolean.valueOf(!((pageItem != null ? ((PageIndex) pageItem).index : 0) < pagerState.layoutInfo().pageCount - 3
                        || !(state = (EquipmentState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 7: {
                PageItem pageItem = (PageItem) CollectionsKt.lastOrNull(pagerState.layoutInfo().visibleItems);
                GoodsReceiptState state;
                return Boolean.valueOf(!((pageItem != null ? ((PageIndex) pageItem).index : 0) < pagerState.layoutInfo().pageCount - 3
                        || !(state = (GoodsReceiptState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            case 8: {
                PageItem pageItem = (PageItem) CollectionsKt.lastOrNull(pagerState.layoutInfo().visibleItems);
                InventoryState state;
                return Boolean.valueOf(!((pageItem != null ? ((PageIndex) pageItem).index : 0) < pagerState.layoutInfo().pageCount - 3
                        || !(state = (InventoryState) composeState.getValue()).getHasNext() || state.isLoading()));
            }
            default: {
                PageItem pageItem2 = (PageItem) CollectionsKt.lastOrNull(pagerState.layoutInfo().visibleItems);
                // Same rule as the other paged kinds, written positively; here the state value is
                // read twice.
                return Boolean.valueOf((pageItem2 != null ? ((PageIndex) pageItem2).index : 0) >= pagerState.layoutInfo().pageCount + (-3) && !((NotificationInboxState) composeState.getValue()).isLoading() && ((NotificationInboxState) composeState.getValue()).getHasNext());
            }
        }
    }
}
