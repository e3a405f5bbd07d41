/*
 * UI state for an order's items: the list, loading and processing flags, the id of the item being
 * moved, and error and success texts.
 */
package app.order

import app.api.OrderItemDto
import app.mvi.UiState

data class ItemProcessingState(
    val items: List<OrderItemDto> = emptyList(),
    val isLoading: Boolean = false,
    val transitioningItemId: String? = null,
    val isProcessing: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null
) : UiState
