/*
 * Holds what the stock screen shows: the paged list with its search and warehouse filter, the
 * opened stock with its batches and movements, and a loading flag for each part.
 */
package app.stock

import app.model.Stock
import app.mvi.UiState

/**
 * shows needs both tests to pass. A null filter passes the first and a blank query passes the
 * second. Otherwise only Product entries count, so with no products loaded any non-blank query
 * hides every stock.
 */
data class StockState(
    val isLoading: Boolean,
    val isRevalidating: Boolean,
    val error: String?,
    val stocks: List<Stock>,
    val searchQuery: String,
    val warehouseIdFilter: String?,
    val currentPage: Int,
    val pageSize: Int = 50,
    val hasNext: Boolean,
    val total: Int,
    val selectedStock: Stock?,
    val isDetailLoading: Boolean,
    val batches: List<Any>,
    val isBatchesLoading: Boolean,
    val movements: List<Any>,
    val isMovementsLoading: Boolean,
    val alertStocks: List<Stock>,
    val products: List<Any>
) : UiState {
    /** Whether the list shows [stock]: in the filtered warehouse, its product's name or SKU holding the search. */
    fun shows(stock: Stock): Boolean = (warehouseIdFilter == null || stock.warehouseId == warehouseIdFilter) &&
        (searchQuery.isBlank() || products.filterIsInstance<app.model.Product>().any { it.id == stock.productId &&
            (it.name.contains(searchQuery, true) || it.sku.contains(searchQuery, true)) })
}
