/*
 * Holds the whole goods receipt screen as one immutable UiState: list loading and errors, search
 * and status filter, paging, the selected receipt with its items, saving, and the warehouse and
 * product lists. A fresh state starts loading on page 1 with 50 rows, and reducers derive new
 * states through copy.
 */
package app.receipt2

import app.laundry.PurchaseOrderStatus
import app.model.GoodsReceipt
import app.model.GoodsReceiptItem
import app.model.Product
import app.model.Warehouse
import app.mvi.UiState

data class GoodsReceiptState(
    val isLoading: Boolean = true,
    val isRevalidating: Boolean = false,
    val error: String? = null,
    val receipts: List<GoodsReceipt> = emptyList(),
    val searchQuery: String = "",
    val selectedStatusFilter: PurchaseOrderStatus? = null,
    val currentPage: Int = 1,
    val pageSize: Int = 50,
    val hasNext: Boolean = false,
    val total: Int = 0,
    val selectedReceipt: GoodsReceipt? = null,
    val isDetailLoading: Boolean = false,
    val receiptItems: List<GoodsReceiptItem> = emptyList(),
    val isItemsLoading: Boolean = false,
    val isSaving: Boolean = false,
    val warehouses: List<Warehouse> = emptyList(),
    val products: List<Product> = emptyList()
) : UiState {
    /** The names the receipt detail (ScreenContent5 kind 18) reads these by. */
    val isLoadingDetail: Boolean get() = isDetailLoading
    /**
     * Like isLoadingDetail, this is a getter with no backing field, so copy, equals and toString
     * ignore it.
     */
    val receivedItems: List<GoodsReceiptItem> get() = receiptItems
}
