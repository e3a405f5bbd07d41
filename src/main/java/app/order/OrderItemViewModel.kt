/*
 * Drives the order-item screen: handleIntent either loads an order's items, moves one item to a
 * new processing status through OrderItemApiClient, or clears the error or success text. Loads and
 * moves each run in a launched coroutine and write ItemProcessingState only through reduce.
 * transitionItemId marks the item in flight and is set back to null when the move succeeds and
 * when it fails.
 */
package app.order

import app.api.ItemProcessingTransitionRequestDto
import app.api.OrderItemApiClient
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.UiState
import app.result.Failure
import app.result.Success

class OrderItemViewModel(
    private val orderItemApiClient: OrderItemApiClient
) : BaseViewModel<UiState, UiIntent, UiEffect>() {
    override fun initialState(): UiState = ItemProcessingState()
    
    override fun handleIntent(intent: UiIntent) {
        // The unchecked cast throws ClassCastException for any intent that is not an
        // OrderItemIntent.
        val order_itemIntent = intent as OrderItemIntent
        when (order_itemIntent) {
            is LoadItemsAction -> loadItems(order_itemIntent.orderId)
            is TransitionItem -> transitionItem(
                order_itemIntent.itemId, 
                order_itemIntent.toStatus, 
                order_itemIntent.notes
            )
            is CategoryList -> reduce { (this as ItemProcessingState).copy(error = null) }
            is FetchResultSink -> reduce { (this as ItemProcessingState).copy(successMessage = null) }
        }
    }
    
    /**
     * Sets isLoading and clears error, fetches the order's items, then either stores them or
     * records the exception message; isLoading ends false in both cases.
     */
    private fun loadItems(orderId: String) {
        launch {
            reduce { (this as ItemProcessingState).copy(isLoading = true, error = null) }
            
            try {
                // A Failure is rethrown so that the single catch below handles API failures and
                // thrown exceptions alike.
                val items = when (val r = orderItemApiClient.getItemsByOrderId(orderId)) {
                    is Success -> r.value.data
                    is Failure -> throw r.error
                }
                reduce {
                    (this as ItemProcessingState).copy(
                        items = items,
                        isLoading = false
                    )
                }
            } catch (e: Exception) {
                // e.message can be null, so error may stay null even though the load failed.
                reduce {
                    (this as ItemProcessingState).copy(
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
            // A call made while another item is in flight is dropped silently, with no effect or
            // error.
            return
        }
        launch {
            // Marks this item as in flight and clears any earlier error before the request is
            // sent.
            reduce { (this as ItemProcessingState).copy(transitioningItemId = itemId, error = null) }
            try {
                val moved = orderItemApiClient.transitionToProcessing(itemId, ItemProcessingTransitionRequestDto(toStatus, notes))
                // Rethrowing sends the failure to the catch below, which records its message and
                // clears transitioningItemId.
                if (moved is Failure) throw moved.error
                // A refused move comes back without the item's new status, its message the reason.
                val done = (moved as Success).value
                // done.message becomes the error text, or null if it has none; on success only the
                // item with a matching id changes, and null notes keep its existing
                // processingNotes.
                if (done.processingStatus == null) throw IllegalStateException(done.message)
                // The list shows the item's new status at once.
                reduce { (this as ItemProcessingState).copy(transitioningItemId = null,
                    items = items.map { if (it.id == itemId) it.copy(processingStatus = done.processingStatus, processingNotes = notes ?: it.processingNotes) else it }) }
            } catch (e: Exception) {
                // On any failure the items list is left as it was; only the guard and the error
                // change.
                reduce {
                    (this as ItemProcessingState).copy(transitioningItemId = null, error = e.message)
                }
            }
        }
    }
}
