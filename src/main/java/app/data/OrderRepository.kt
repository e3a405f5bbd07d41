package app.data

import app.api.OrderApiClient
import app.model.Order
import app.result.Failure
import app.result.Success

/** The orders as the revenue breakdown (`app.report.BreakdownUi.breakdownScreen`) reads them, over the order API client. */
class OrderRepository(private val api: OrderApiClient) {
    /** The newest 200 orders of the provider [providerId] (all fetched when null); none when the fetch fails. */
    suspend fun getOrders(providerId: String?): List<Order> =
        when (val result = api.listOrders(page = 1, limit = 200)) {
            is Success -> result.data.items.filter { providerId == null || it.providerId == providerId }
            is Failure -> emptyList()
        }
}
