/*
 * Makes EntityCache work for warehouses: "warehouses" and CacheTable.WAREHOUSES identify the cache
 * to the base class, and WarehouseApiClient backs the item, delete and page hooks. The json
 * overrides translate Warehouse values and their paginated wrappers. The class keeps only the
 * client reference.
 */
package app.cache2

import app.api.WarehouseApiClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.cache.CacheTable
import app.model.Warehouse
import app.pagination.PaginatedApiResponse
import app.result.Result2

/**
 * Cache manager for warehouse entities.
 *
 * Supplies the warehouse-specific serialization and API calls to [EntityCache].
 */
class WarehousesCache(
    private val api: WarehouseApiClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Warehouse>(
    "warehouses",
    CacheTable.WAREHOUSES,
    cacheDao,
    connectivityMonitor,
) {
    override suspend fun requestItem(key: String): Result2<Warehouse> =
        api.fetchByKey(key)
    override suspend fun deleteFromApi(key: String): Result2<Unit> =
        api.requestById(key)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Warehouse> =
        json.decodeFromString(PaginatedApiResponse.serializer(Warehouse.serializer()), jsonStr)
    /**
     * Decodes one warehouse; decodeFromString throws on malformed JSON, so callers of this hook
     * see an exception rather than a Result2 failure.
     */
    override fun parseValue(jsonStr: String): Warehouse =
        json.decodeFromString(Warehouse.serializer(), jsonStr)
    override fun encodeEntity(response: PaginatedApiResponse<Warehouse>): String =
        json.encodeToString(PaginatedApiResponse.serializer(Warehouse.serializer()), response)
    override fun encodeValue(item: Warehouse): String =
        json.encodeToString(Warehouse.serializer(), item)

    /**
     * Page, limit, sort field and direction are forwarded unchanged to fetchPage.
     */
    override suspend fun requestPage(page: Int, limit: Int, sortBy: String, sortAsc: Boolean): Result2<PaginatedApiResponse<Warehouse>> =
        api.fetchPage(page, limit, sortBy, sortAsc)
}
