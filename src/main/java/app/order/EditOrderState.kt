package app.order

import app.mvi.UiState

/**
 * Each edit (a price, a quantity, an added or removed item, the notes) sets hasChanges, and removed items are kept only as ids in removedItemIds.
 */
data class EditOrderState(
    val isLoading: Boolean,
    val orderId: String?,
    val orderNumber: String,
    val items: List<EditableItemState>,
    val removedItemIds: List<String>,
    val notes: String,
    val originalNotes: String,
    val subtotal: Double,
    val deliveryFee: Double,
    val platformFee: Double,
    val hasChanges: Boolean,
    val isSaving: Boolean,
    val saveSuccess: Boolean,
    val error: String?,
) : UiState
