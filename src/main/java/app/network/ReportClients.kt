package app.network

import app.api.OrderApiClient
import app.api.PaymentApiClient
import app.model.Order
import app.pagination.PaginatedApiResponse
import app.result.Result2

/** The order list as the daily report's loader (`app.report.loadOrders`) reads it, over the order API client. */
class OrderClient(private val api: OrderApiClient) {
    /** The newest [limit] orders of [outletId] (every outlet when null), of [customerId] when given. */
    suspend fun fetchOrders(limit: Int, outletId: String?, customerId: String?): Result2<PaginatedApiResponse<Order>> =
        api.listOrders(page = 1, limit = limit, outletId = outletId, customerId = customerId)
}

/** The payment API client under the name the daily report's loader uses. */
typealias PaymentClient = PaymentApiClient
