/*
 * Holds the immutable screen state for stock adjustments: the paged and filtered list, the
 * selected adjustment with its items, loading and saving flags, dialog and sheet visibility, and
 * reference lists of warehouses, products and stocks. Reducers such as AdjustmentStateReducer
 * derive each new state with copy.
 */
package app.adjustment

import app.mvi.UiState
import app.laundry.InvoiceStatus2
import app.model.Product
import app.model.Stock
import app.model.StockAdjustment
import app.model.StockAdjustmentItem
import app.model.Warehouse

/**
 * Both checks in finds ignore case. An empty searchQuery matches every adjustment, because any
 * string contains the empty string. A warehouse name counts only for the warehouse whose id equals
 * the adjustment's warehouseId.
 */
data class AdjustmentState(
    val isLoading: Boolean,
    val isRevalidating: Boolean,
    val error: String?,
    val adjustments: List<StockAdjustment>,
    val searchQuery: String,
    val selectedStatusFilter: InvoiceStatus2?,
    val selectedTypeFilter: String? = null,
    val currentPage: Int,
    val pageSize: Int = 50,
    val hasNext: Boolean,
    val total: Int,
    val selectedAdjustment: StockAdjustment?,
    val isDetailLoading: Boolean,
    val adjustmentItems: List<StockAdjustmentItem>,
    val isItemsLoading: Boolean,
    val isSaving: Boolean,
    val showCountEntrySheet: Boolean,
    val editingItem: StockAdjustmentItem?,
    val warehouses: List<Warehouse>,
    val products: List<Product>,
    val stocks: List<Stock>,
    val showDetail: Boolean = false,
    val adjPage: Int = 1,
    val showFormDialog: Boolean = false,
    val isCreateMode: Boolean = false,
) : UiState {
    /** Whether the search finds [adjustment]: in its number or its warehouse's name (the form gives no number). */
    fun finds(adjustment: StockAdjustment): Boolean = adjustment.adjustmentNumber.contains(searchQuery, true) ||
        warehouses.any { it.id == adjustment.warehouseId && it.name.contains(searchQuery, true) }
}
