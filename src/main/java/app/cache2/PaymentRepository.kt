/*
 * Binds the generic EntityCache to payments. The suspend overrides forward delete, page and
 * single-payment requests to PaymentApiClient. The codec overrides convert whole pages and single
 * payments to and from JSON with the inherited json instance, under the payments entity and its
 * cache table.
 */
package app.cache2

import app.api.PaymentApiClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.model.Payment
import app.pagination.PaginatedApiResponse

class PaymentRepository(
    val api: PaymentApiClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Payment>(
    entity = "payments",
    tableName = CacheTable.PAYMENT,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor,
) {
    override suspend fun deleteFromApi(id: String) = api.deletePayment(id)

    override suspend fun requestPage(page: Int, pageSize: Int, sortBy: String, sortAsc: Boolean) =
        api.getPayments(page, pageSize, sortBy, sortAsc)

    override suspend fun requestItem(id: String) = api.getPayment(id)

    /**
     * Pages and single payments use different serializers, so text stored as a page can only be
     * read back by parseEntity and not by parseValue.
     */
    override fun encodeEntity(response: PaginatedApiResponse<Payment>): String {
        return json.encodeToString(PaginatedApiResponse.serializer(Payment.serializer()), response)
    }

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Payment> {
        return json.decodeFromString(PaginatedApiResponse.serializer(Payment.serializer()), jsonStr)
    }

    override fun parseValue(jsonStr: String): Payment {
        return json.decodeFromString(Payment.serializer(), jsonStr)
    }

    override fun encodeValue(item: Payment): String {
        item as Payment
        return json.encodeToString(Payment.serializer(), item)
    }
}
