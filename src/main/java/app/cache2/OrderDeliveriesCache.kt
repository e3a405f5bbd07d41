/*
 * Gives EntityCache everything specific to OrderDelivery: the "order_deliveries" name and
 * CacheTable.ORDER_DELIVERIES, the client calls for one item, one page and deletion, and the
 * kotlinx.serialization conversions for single deliveries and paginated responses. The overrides
 * only delegate, so behaviour on failure comes from the client's Result2 values.
 */
package app.cache2

import app.api.OrderDeliveryApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.cache.CacheTable
import app.model.OrderDelivery
import app.pagination.PaginatedApiResponse
import app.result.Result2

/**
 * Cache manager for order delivery entities.
 *
 * Supplies the delivery-specific serialization and API calls to [EntityCache].
 */
class OrderDeliveriesCache(
    private val api: OrderDeliveryApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<OrderDelivery>(
    "order_deliveries",
    CacheTable.ORDER_DELIVERIES,
    cacheDao,
    connectivityMonitor
) {
    override suspend fun requestItem(key: String): Result2<OrderDelivery> =
        api.getById(key)
    /**
     * Deletion maps to the client's delete, and its Result2 is handed back with no retry or cache
     * change here.
     */
    override suspend fun deleteFromApi(key: String): Result2<Unit> =
        api.delete(key)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<OrderDelivery> =
        json.decodeFromString(PaginatedApiResponse.serializer(OrderDelivery.serializer()), jsonStr)
    override fun parseValue(jsonStr: String): OrderDelivery =
        json.decodeFromString(OrderDelivery.serializer(), jsonStr)
    override fun encodeEntity(response: PaginatedApiResponse<OrderDelivery>): String =
        json.encodeToString(PaginatedApiResponse.serializer(OrderDelivery.serializer()), response)
    override fun encodeValue(item: OrderDelivery): String =
        json.encodeToString(OrderDelivery.serializer(), item)

    /**
     * Paging arguments pass through to api.list unchanged and in the same order.
     */
    override suspend fun requestPage(page: Int, limit: Int, sortBy: String, sortAsc: Boolean): Result2<PaginatedApiResponse<OrderDelivery>> =
        api.list(page, limit, sortBy, sortAsc)
}
