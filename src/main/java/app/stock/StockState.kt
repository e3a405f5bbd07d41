package app.stock

import app.model.Stock
import app.mvi.UiState

/**
 * Immutable snapshot that reducers replace with changed copies. No shown reducer changes pageSize,
 * which defaults to 50.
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
) : UiState
