/*
 * Turns edit-screen intents into state reducers or background coroutines, and provides the
 * suspending steps that save an edited order: deleting removed items, creating new items, updating
 * changed items and updating the order totals. Each item step stops at the first API failure,
 * emits a failure reducer and returns null, or returns Unit when every call succeeds, so a caller
 * can stop at the first null. saveOrder recomputes totals from the items, stores the returned
 * order in the cache and invalidates cached lists before emitting success. Every step reads
 * currentState when it runs, so edits must already be applied.
 */
package app.order

import app.api.CreateOrderItemRequest
import app.api.OrderApiClient
import app.api.OrderItemApiClient
import app.api.UpdateOrderItemRequest
import app.api.UpdateOrderRequest
import app.cache2.OrdersCache
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.mvi.UiEffect
import app.mvi.emit
import app.navigation2.ReducerLambda
import app.promo.state.StateReducer
import app.result.Failure
import app.result.Success
import kotlinx.datetime.Clock

class OrderViewModel(
    val orderApi: OrderApiClient,
    val orderItemApi: OrderItemApiClient,
    private val orderRepo: OrdersCache
) : BaseViewModel<EditOrderState, UiIntent, UiEffect>() {

    override fun initialState(): EditOrderState = EditOrderState(
        true, null, "", emptyList(), emptyList(), "", "", 0.0, 0.0, 0.0,
        false, false, false, null
    )

    override fun handleIntent(intent: UiIntent) {
        // Any intent that is not an EditAction makes this cast throw a ClassCastException.
        when (val intent = intent as EditAction) {
            is LoadOrder2 -> launch(ServiceLoadCoroutine(this, intent.orderId, null, 2))
            is UpdateItemQuantity -> {
                // Quantities below 1, such as 0 or -2, are dropped with no state change, so they
                // never reach the reducer.
                if (intent.quantity < 1) return // ignore invalid quantity
                emit(UpdateItemQuantityReducer(intent.itemId, intent.quantity))
            }
            is UpdateItemPrice -> emit(SetOrderItemPrice(intent.itemId, intent.unitPrice))
            is RemoveItem      -> emit(StateReducer(intent.itemId, 11))
            is AddItem         -> {
                // The id is "new_" plus the current epoch milliseconds, and isNew marks the item
                // for pushOrderItems rather than updateChangedItems.
                val item = EditableItemState(
                    id        = "new_${Clock.System.now().toEpochMilliseconds()}",
                    itemName  = intent.itemName,
                    quantity  = intent.quantity,
                    unitType  = "per_item",
                    unitPrice = intent.unitPrice,
                    isNew     = true
                )
                emit(ReducerLambda(item, 9))
            }
            is UpdateNotes     -> emit(ReducerLambda(intent, 8))
            is SaveChanges     -> launch(ServiceLoadCoroutine(this, intent.orderId, null, 3))
        }
    }

    suspend fun removeEntries(): Unit? {
        val removedIds = (currentState).removedItemIds
        // Deletions run in list order, and ones that already succeeded are not undone if a later
        // one fails.
        for (id in removedIds) {
            when (val result = orderItemApi.deleteOrderItem(id)) {
                is Failure -> { emit(
                    FailureReducer(result.error, 2))
                    // Returning null here skips the remaining ids.
                    return null
                }
                is Success -> { /* continue for other removed items */ }
            }
        }
        return Unit
    }

    suspend fun pushOrderItems(orderId: String): Unit? {
        val state = currentState

        for (item in state.items.filter { it.isNew }) {
            // The subtotal is sent as both subtotal and total, for example quantity 3 at unit
            // price 2.5 gives 7.5 for each.
            val subtotal = item.quantity * item.unitPrice
            when (val result = orderItemApi.createOrderItem(
                CreateOrderItemRequest(
                    orderId            = orderId,
                    itemName           = item.itemName,
                    quantity           = item.quantity,
                    unitType           = item.unitType,
                    unitPrice          = item.unitPrice,
                    subtotal           = subtotal,
                    total              = subtotal
                )
            )) {
                is Failure -> { emit(FailureReducer(result.error, 3)); return null }
                is Success -> {}
            }
        }
        return Unit
    }

    suspend fun updateChangedItems(): Unit? {
        val state = currentState

        // Existing items are sent only when quantity or unit price differs from the original
        // value, so an unchanged item makes no call.
        for (item in state.items.filter { !it.isNew && (it.quantity != it.originalQuantity || it.unitPrice != it.originalUnitPrice) }) {
            val subtotal = item.unitPrice * item.quantity
            when (val result = orderItemApi.updateOrderItem(
                item.id,
                UpdateOrderItemRequest(item.quantity, item.unitPrice, subtotal, subtotal)
            )) {
                is Failure -> { emit(FailureReducer(result.error, 1)); return null }
                is Success -> {}
            }
        }
        return Unit
    }

    suspend fun saveOrder(orderId: String) {
        val state      = currentState
        // The sum covers every item, including new ones, for example 2 × 5.0 + 1 × 3.0 = 13.0.
        // Adding a delivery fee of 2.0 and a platform fee of 1.0 gives a grand total of 16.0.
        val subtotal   = state.items.sumOf { it.unitPrice * it.quantity }
        val grandTotal = subtotal + state.deliveryFee + state.platformFee

        when (val result = orderApi.updateOrder(
            orderId,
            UpdateOrderRequest(subtotal, grandTotal, providerNotes = state.notes.takeIf { it.isNotBlank() })
        )) {
            is Success -> {
                // The cached order is replaced with the server's response, keyed by the returned
                // id, and cached lists are then invalidated so they are not served with the old
                // order.
                orderRepo.putItem(result.value, result.value.id)
                orderRepo.invalidateLists()
                emit(OrderEvent.SaveSuccess)
            }
            is Failure -> emit(FailureReducer(result.error, 0))
        }
    }
}
