/*
 * Gives the EntityCache base what it needs for provider inventory: the name "provider_inventory",
 * the table PROVIDER_INVENTORY, and overrides that forward page, item and id requests to
 * ProviderInventoryClient unchanged. Conversion between JSON text and ProviderInventory, alone or
 * inside a PaginatedApiResponse, uses the inherited json. The class keeps no state beyond the
 * client.
 */
package app.cache2

import app.api.ProviderInventoryClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.model.ProviderInventory

class ProviderInventoryRepository(
    private val api: ProviderInventoryClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<ProviderInventory>(
    entity = "provider_inventory",
    tableName = CacheTable.PROVIDER_INVENTORY,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor
) {
    override suspend fun requestPage(
        page: Int,
        size: Int,
        sortBy: String,
        descending: Boolean
    ): Result2<PaginatedApiResponse<ProviderInventory>> = api.fetchPage(page, size, sortBy, descending)

    override suspend fun requestItem(id: String): Result2<ProviderInventory> = api.fetchByKey(id)

    /**
     * Malformed or mismatched text makes decodeFromString throw. This method does not catch it, so
     * callers that read stored text decide how to recover.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<ProviderInventory> =
        json.decodeFromString(PaginatedApiResponse.serializer(ProviderInventory.serializer()), jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<ProviderInventory>): String =
        json.encodeToString(PaginatedApiResponse.serializer(ProviderInventory.serializer()), response)

    override fun parseValue(jsonStr: String): ProviderInventory =
        json.decodeFromString(ProviderInventory.serializer(), jsonStr)

    override fun encodeValue(value: ProviderInventory): String =
        json.encodeToString(ProviderInventory.serializer(), value)

    override suspend fun deleteFromApi(id: String): Result2<Unit> = api.requestById(id)
}
