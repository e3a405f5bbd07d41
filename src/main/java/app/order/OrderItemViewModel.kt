package app.order

import app.api.OrderItemApiClient
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.mvi.UiState

/**
 * ViewModel for one order's items. The cast in handleIntent throws for any non-OrderItemIntent.
 */
class OrderItemViewModel(
    private val orderItemApiClient: OrderItemApiClient
) : BaseViewModel() {
    override fun initialState(): UiState = ItemProcessingState()
    
    override fun handleIntent(intent: UiIntent) {
        val order_itemIntent = intent as OrderItemIntent
        when (order_itemIntent) {
            is LoadItemsAction -> loadItems(order_itemIntent.orderId)
            is TransitionItem -> transitionItem(
                order_itemIntent.itemId, 
                order_itemIntent.toStatus, 
                order_itemIntent.notes
            )
            is CategoryList -> reduce { state -> (state as ItemProcessingState).copy(error = null) }
            is FetchResultSink -> reduce { state -> (state as ItemProcessingState).copy(successMessage = null) }
        }
    }
    
    private fun loadItems(orderId: String) {
        execute {
            // Clears the previous error so a failed earlier load doesn't linger during the retry.
            reduce { state -> (state as ItemProcessingState).copy(isLoading = true, error = null) }
            
            try {
                val items = orderItemApiClient.getItemsForOrder(orderId)
                reduce { state ->
                    (state as ItemProcessingState).copy(
                        items = items,
                        isLoading = false
                    )
                }
            } catch (e: Exception) {
                // The error can be null when the exception carries no message.
                reduce { state ->
                    (state as ItemProcessingState).copy(
                        error = e.message, 
                        isLoading = false
                    )
                }
            }
        }
    }
    
    private fun transitionItem(itemId: String, toStatus: String, notes: String?) {
        // Only one item transition may run at a time
        if ((currentState as ItemProcessingState).transitioningItemId != null) {
            // A request made while another transition is in flight is dropped, not queued.
            return
        }
        execute {
            // Marks the item first so the guard above rejects new transitions until this one ends.
            reduce { state -> (state as ItemProcessingState).copy(transitioningItemId = itemId, error = null) }
            try {
                orderItemApiClient.transitionItem(
                    itemId = itemId,
                    toStatus = toStatus,
                    notes = notes
                )
                reduce { state -> (state as ItemProcessingState).copy(transitioningItemId = null) }
            } catch (e: Exception) {
                // Clearing the marker on failure as well keeps one failed call from blocking every
                // later transition.
                reduce { state ->
                    (state as ItemProcessingState).copy(transitioningItemId = null, error = e.message)
                }
            }
        }
    }
}
