/*
 * Fits order pickups into EntityCache, passing "order_pickups" and CacheTable.ORDER_PICKUPS to the
 * base constructor along with the store and connectivity monitor. The OrderPickupApi calls
 * getPickup, deletePickup and listPickups back the item, delete and page hooks, and the json
 * overrides convert pickups and their paginated responses to and from strings.
 */
package app.cache2

import app.api.OrderPickupApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.cache.CacheTable
import app.model.OrderPickup
import app.pagination.PaginatedApiResponse
import app.result.Result2

/**
 * Cache manager for order pickup entities.
 *
 * Supplies the pickup-specific serialization and API calls to [EntityCache].
 */
class OrderPickupsCache(
    private val api: OrderPickupApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<OrderPickup>(
    "order_pickups",
    CacheTable.ORDER_PICKUPS,
    cacheDao,
    connectivityMonitor
) {
    /**
     * Returns the client's Result2 for the key directly.
     */
    override suspend fun requestItem(key: String): Result2<OrderPickup> =
        api.getPickup(key)
    override suspend fun deleteFromApi(key: String): Result2<Unit> =
        api.deletePickup(key)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<OrderPickup> =
        json.decodeFromString(PaginatedApiResponse.serializer(OrderPickup.serializer()), jsonStr)
    override fun parseValue(jsonStr: String): OrderPickup =
        json.decodeFromString(OrderPickup.serializer(), jsonStr)
    /**
     * Encoding uses the same serializer pairing as parseEntity, which keeps a stored page readable
     * by it.
     */
    override fun encodeEntity(response: PaginatedApiResponse<OrderPickup>): String =
        json.encodeToString(PaginatedApiResponse.serializer(OrderPickup.serializer()), response)
    override fun encodeValue(item: OrderPickup): String =
        json.encodeToString(OrderPickup.serializer(), item)

    /**
     * Paging arguments are forwarded in order.
     */
    override suspend fun requestPage(page: Int, limit: Int, sortBy: String, sortAsc: Boolean): Result2<PaginatedApiResponse<OrderPickup>> =
        api.listPickups(page, limit, sortBy, sortAsc)
}
