/*
 * Holds the transfer screen's UI state as an immutable data class that callers replace through
 * copy. It covers the loaded page (transfers, currentPage, pageSize, hasNext, total), the search
 * and filters, the selected transfer with its items and loading flags, and the warehouse and
 * product lists. finds checks a transfer against the search query.
 */
package app.transfer

import app.mvi.UiState
import app.laundry.PurchaseOrderStatus2
import app.model.Product
import app.model.StockTransfer
import app.model.StockTransferItem
import app.model.Warehouse

/**
 * Matching ignores case, and a blank query finds every transfer. A warehouse name can match only
 * when that warehouse is in the loaded list.
 */
data class TransferState(
        val isLoading: Boolean = false,
        val isRevalidating: Boolean = false,
        val error: String? = null,
        val transfers: List<StockTransfer> = emptyList(),
        val searchQuery: String = "",
        val selectedStatusFilter: PurchaseOrderStatus2? = null,
        val selectedTypeFilter: String? = null,
        val currentPage: Int = 1,
        val pageSize: Int = 50,
        val hasNext: Boolean = false,
        val total: Int = 0,
        val selectedTransfer: StockTransfer? = null,
        val isDetailLoading: Boolean = false,
        val transferItems: List<StockTransferItem> = emptyList(),
        val isItemsLoading: Boolean = false,
        val isSaving: Boolean = false,
        val warehouses: List<Warehouse> = emptyList(),
        val products: List<Product> = emptyList()
) : UiState {
    /** Whether the search finds [transfer]: in its number or the name of a warehouse it moves between. */
    fun finds(transfer: StockTransfer): Boolean = searchQuery.isBlank() || transfer.transferNumber.contains(searchQuery, true) ||
        warehouses.any { (it.id == transfer.fromWarehouseId || it.id == transfer.toWarehouseId) && it.name.contains(searchQuery, true) }
}
