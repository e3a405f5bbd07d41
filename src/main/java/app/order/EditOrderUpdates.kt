package app.order

import app.model.Order
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// State updates of the order edit screen (OrderViewModel, ServiceLoadCoroutine).

/** Sets an item's quantity; the order then counts as changed. */
class UpdateItemQuantityReducer(
    private val itemId: String,
    private val quantity: Int,
) : (EditOrderState) -> EditOrderState {
    override fun invoke(state: EditOrderState): EditOrderState = state.copy(
        items = state.items.map { if (it.id == itemId) it.copy(quantity = quantity) else it },
        hasChanges = true,
    )
}

/** Kind 2: the order starts loading; kind 3: the changes start saving. */
class AgentTaskCompanion(private val kind: Int) : (EditOrderState) -> EditOrderState {
    override fun invoke(state: EditOrderState): EditOrderState = when (kind) {
        2 -> state.copy(isLoading = true, error = null)
        else -> state.copy(isSaving = true, saveSuccess = false, error = null)
    }
}

/** What a finished edit reports. */
object OrderEvent {
    /** The order and its items were saved. */
    val SaveSuccess: EditOrderState.() -> EditOrderState = {
        copy(isSaving = false, saveSuccess = true, hasChanges = false, removedItemIds = emptyList(), originalNotes = notes)
    }
}

/** The customer's name the order's record carries (metadata customer_name), if any. */
val Order.customerName: String?
    get() = (metadata["customer_name"] as? JsonPrimitive)?.contentOrNull
