/*
 * One coroutine helper hands the anchors lambda and an action to a_2.a, and the other forwards a
 * fixed request to the orders cache.
 */
package app.core

import androidx.compose.material3.internal.a_2
import app.cache2.OrdersCache
import app.receipt.AddressListState
import app.transfer.ui.SuspendActionLambda

suspend fun draggableStep(source: AddressListState, action: Function3<Any?, Any?, Any?, Any?>) {
    a_2.a(AnchorStateLambda(source, 0), SuspendActionLambda(action, source, null, 14))
}

suspend fun fetchOrdersPage(ordersCache: OrdersCache, argument: String): Any? {
    return ordersCache.fetchCachedList(1, 200, argument, null)
}
