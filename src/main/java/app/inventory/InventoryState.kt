/*
 * Holds the inventory screen's UI snapshot: paged list data, search and type filter, the selected
 * item with its transactions, loading flags and which sheet is open.
 */
package app.inventory

import app.model.ProviderInventoryTransaction
import app.mvi.UiState
import app.laundry.ItemType
import app.model.ProviderInventory

data class InventoryState(
    val isLoading: Boolean,
    val isRevalidating: Boolean,
    val error: String?,
    val inventoryItems: List<ProviderInventory>,
    val searchQuery: String,
    val selectedTypeFilter: ItemType?,
    val currentPage: Int,
    val pageSize: Int = 50,
    val hasNext: Boolean,
    val total: Int,
    val selectedItem: ProviderInventory?,
    val isDetailLoading: Boolean,
    val transactions: List<ProviderInventoryTransaction>,
    val isTransactionsLoading: Boolean,
    val isSaving: Boolean,
    val showAddSheet: Boolean,
    val showEditSheet: Boolean,
    val showAdjustmentSheet: Boolean,
) : UiState {
    /** The loaded items under the name the inventory list reads. */
    val items: List<ProviderInventory> get() = inventoryItems

    /**
     * Keeps items flagged low stock or with stock at or below minimum, so stock 5 with minimum 5
     * stays; the search query and type filter play no part here.
     */
    val filteredItems: List<ProviderInventory>
        get() = inventoryItems
            .filter { it.isLowStock || it.currentStock <= it.minStock }
}
