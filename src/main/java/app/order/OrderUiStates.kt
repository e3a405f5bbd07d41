package app.order

import app.mvi.UiState

// The screen states StateReducer2 updates (keys 0-27), with the fields it reads and sets.

/** Admin order list: whether an action on an order runs, the status tab, the search. */
data class AdminOrdersUiState(
    val isProcessing: Boolean = false,
    val activeStatus: String? = null,
    val searchQuery: String = "",
) : UiState

/** Order items: loading, an item action running, the error. */
data class OrderItemsUiState(val isLoading: Boolean = false, val isProcessing: Boolean = false, val error: String? = null) : UiState

/** Order detail: loading, an action running, the error. */
data class OrderDetailUiState(val isLoading: Boolean = false, val isProcessing: Boolean = false, val error: String? = null) : UiState

/** Service templates: loading, an action running, the error. */
data class ServiceTemplatesUiState(val isLoading: Boolean = false, val isProcessing: Boolean = false, val error: String? = null) : UiState

/** A paged, filtered list: the page, whether the next page loads, the error. */
data class FilterUiState(val currentPage: Int = 1, val isLoadingMore: Boolean = false, val error: String? = null) : UiState
