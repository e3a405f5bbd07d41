package app.ui.screens

import app.cache2.CustomerRepository
import app.cache2.OrdersCache
import app.core.fetchOrdersPage
import app.laundry.DeliveredStage
import app.laundry.OrderStatus
import app.laundry.OrderStatusCancelled
import app.laundry.OrderStatusCompleted
import app.laundry.OrderStatusConfirmed
import app.laundry.OrderStatusReady
import app.laundry.PendingPickup
import app.model.Order
import app.order.customerName
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Result2
import app.result.Success

/**
 * The order list's rows of one outlet: the outlet's first 200 orders through the orders cache
 * (which keeps the page only after a successful fetch), each named by its customer from the first
 * 100 customers, past them by the name the order's record carries (without one, the first 8 characters of its id). A failed fetch throws
 * its error, so the list shows its message.
 */
@Suppress("UNCHECKED_CAST")
suspend fun OrdersCache.getOrders(outletId: String, customers: CustomerRepository): List<OrderItem2> {
    val names = when (val page = customers.fetchPage(1, 100, null, null)) {
        is Success -> page.value.data.associate { it.id to it.name }
        is Failure -> emptyMap()
    }
    return when (val result = fetchOrdersPage(this, outletId) as Result2<PaginatedApiResponse<Order>>) {
        is Success -> result.value.data.map { order ->
            OrderItem2(
                id = order.id,
                orderNumber = "#" + order.orderNumber,
                customerName = names[order.customerId] ?: order.customerName ?: order.customerId.take(8),
                status = rowStatus(order.status),
                total = order.grandTotal,
                createdAt = order.createdAt,
            )
        }
        is Failure -> throw result.error
    }
}

/** The status chip an order's status falls under, as the lowered list sorts them. */
private fun rowStatus(status: OrderStatus): OrderItemStatus = when (status) {
    is PendingPickup, is OrderStatusConfirmed -> OrderItemStatus.Pending
    is OrderStatusReady -> OrderItemStatus.Ready
    is OrderStatusCompleted, is DeliveredStage -> OrderItemStatus.Done
    is OrderStatusCancelled -> OrderItemStatus.Cancelled
    else -> OrderItemStatus.Processing
}
