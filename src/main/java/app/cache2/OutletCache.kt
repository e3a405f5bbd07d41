/*
 * Connects EntityCache to provider outlets stored in CacheTable.OUTLETS, encoding paged responses
 * and single outlets with the inherited json instance and delegating list, get and delete calls to
 * ProviderOutletApi.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.ProviderOutletApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.model.ProviderOutlet
import app.pagination.PaginatedApiResponse

class OutletCache(
    private val api: ProviderOutletApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<ProviderOutlet>("provider_outlets", CacheTable.OUTLETS, cacheDao, connectivityMonitor) {

    override fun parseEntity(jsonStr: String) =
        json.decodeFromString<PaginatedApiResponse<ProviderOutlet>>(jsonStr)

    /**
     * Must stay the inverse of parseEntity so that a stored response decodes back to the same
     * type.
     */
    override fun encodeEntity(response: PaginatedApiResponse<ProviderOutlet>) =
        json.encodeToString(response)

    override fun parseValue(jsonStr: String) = json.decodeFromString<ProviderOutlet>(jsonStr)
    override fun encodeValue(item: ProviderOutlet) = json.encodeToString(item)

    /**
     * Here the base class's boolean is bound to descending: requestPage(2, 20, "name", true)
     * becomes listOutlets(2, 20, "name", descending = true).
     */
    override suspend fun requestPage(page: Int, size: Int, sort: String, include: Boolean) =
        api.listOutlets(page, size, sort, descending = include)

    override suspend fun requestItem(entityId: String) = api.getOutlet(entityId)
    override suspend fun deleteFromApi(entityId: String) = api.deleteOutlet(entityId)
}
