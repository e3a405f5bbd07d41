/*
 * Maps an integer key to one fixed copy of a screen state, changing only loading, processing,
 * error or page fields. The key also picks the state type: 0–1 AdminOrdersUiState, 2–8
 * OrderItemsUiState, 9–15 OrderDetailUiState, 16–19 ServiceTemplatesUiState, 20–27 FilterUiState,
 * and 28 and every other key GoodsReceiptState. A state of any other type fails its cast.
 */
package app.order

import app.receipt2.GoodsReceiptState

// Shared state-update lambdas for several screens, selected by stateKey.
class StateReducer2(
    private val stateKey: Int,
) : (Any) -> Any {

    /**
     * Several keys yield the same copy, for example 0 and 1, or 26 and 27.
     */
    override fun invoke(state: Any): Any = when (stateKey) {

        0 -> (state as AdminOrdersUiState).copy(isProcessing = false)
        1 -> (state as AdminOrdersUiState).copy(isProcessing = false)
        2 -> (state as OrderItemsUiState).copy(isProcessing = true, error = null)
        3 -> (state as OrderItemsUiState).copy(isProcessing = false)
        4 -> (state as OrderItemsUiState).copy(isProcessing = false)
        5 -> (state as OrderItemsUiState).copy(isLoading = true, error = null)
        6 -> (state as OrderItemsUiState).copy(isProcessing = true, error = null)
        7 -> (state as OrderItemsUiState).copy(isProcessing = false)
        8 -> (state as OrderItemsUiState).copy(isProcessing = false)
        9 -> (state as OrderDetailUiState).copy(isProcessing = true, error = null)
        10 -> (state as OrderDetailUiState).copy(isProcessing = false)
        11 -> (state as OrderDetailUiState).copy(isProcessing = false)
        12 -> (state as OrderDetailUiState).copy(isLoading = true, error = null)
        13 -> (state as OrderDetailUiState).copy(isProcessing = true, error = null)
        14 -> (state as OrderDetailUiState).copy(isProcessing = false)
        15 -> (state as OrderDetailUiState).copy(isProcessing = false)
        16 -> (state as ServiceTemplatesUiState).copy(isProcessing = true, error = null)
        17 -> (state as ServiceTemplatesUiState).copy(isProcessing = false)
        18 -> (state as ServiceTemplatesUiState).copy(isProcessing = false)
        19 -> (state as ServiceTemplatesUiState).copy(isLoading = true, error = null)
        20 -> {
            val filterState = state as FilterUiState
            // Advances by one page, so page 2 becomes 3, and leaves the loading flags as they are.
            filterState.copy(currentPage = filterState.currentPage + 1)
        }
        21 -> (state as FilterUiState).copy(isLoadingMore = true, error = null)
        22 -> (state as FilterUiState).copy(isLoadingMore = false)
        23 -> (state as FilterUiState).copy(isLoadingMore = false)
        24 -> (state as FilterUiState).copy(error = null)
        25 -> (state as FilterUiState).copy(isLoadingMore = true, error = null)
        26 -> (state as FilterUiState).copy(isLoadingMore = false)
        27 -> (state as FilterUiState).copy(isLoadingMore = false)
        28 -> {
            val receiptState = state as GoodsReceiptState
            receiptState.copy(currentPage = receiptState.currentPage + 1)
        }
        else -> (state as GoodsReceiptState).copy(isRevalidating = true)
    }
}
