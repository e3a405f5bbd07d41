/*
 * Plugs order items into EntityCache: the base class is built with "order_items" and
 * CacheTable.ORDER_ITEMS, and the overrides connect it to OrderItemApiClient and to JSON encoding
 * of single items and paginated pages. No override holds state, and each forwards to one client
 * call or one json call.
 */
package app.cache2

import app.api.OrderItemApiClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.cache.CacheTable
import app.model.OrderItem
import app.pagination.PaginatedApiResponse
import app.result.Result2

/**
 * Cache manager for order item entities.
 *
 * Supplies the order-item-specific serialization and API calls to [EntityCache].
 */
class OrderItemsCache(
    private val api: OrderItemApiClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<OrderItem>(
    "order_items",
    CacheTable.ORDER_ITEMS,
    cacheDao,
    connectivityMonitor
) {
    override suspend fun requestItem(key: String): Result2<OrderItem> =
        api.getOrderItem(key)
    override suspend fun deleteFromApi(key: String): Result2<Unit> =
        api.deleteOrderItem(key)

    /**
     * The page serializer wraps OrderItem.serializer() in PaginatedApiResponse.serializer, and
     * encodeEntity uses the identical composition, so stored pages round-trip.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<OrderItem> =
        json.decodeFromString(PaginatedApiResponse.serializer(OrderItem.serializer()), jsonStr)
    /**
     * Malformed JSON makes decodeFromString throw rather than return null.
     */
    override fun parseValue(jsonStr: String): OrderItem =
        json.decodeFromString(OrderItem.serializer(), jsonStr)
    override fun encodeEntity(response: PaginatedApiResponse<OrderItem>): String =
        json.encodeToString(PaginatedApiResponse.serializer(OrderItem.serializer()), response)
    override fun encodeValue(item: OrderItem): String =
        json.encodeToString(OrderItem.serializer(), item)

    override suspend fun requestPage(page: Int, limit: Int, sortBy: String, sortAsc: Boolean): Result2<PaginatedApiResponse<OrderItem>> =
        api.listOrderItems(page, limit, sortBy, sortAsc)
}
