/*
 * Adapts the shared EntityCache to City records: the overrides turn stored JSON into paged
 * responses or single cities and back with the inherited json instance, and route page,
 * single-item and delete requests to CityApi.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.CityApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.model.City
import app.pagination.PaginatedApiResponse

class CityCache(
    private val api: CityApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<City>("cities", CacheTable.LOCATIONS, cacheDao, connectivityMonitor) {

    override fun parseEntity(jsonStr: String) =
        json.decodeFromString<PaginatedApiResponse<City>>(jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<City>) =
        json.encodeToString(response)

    override fun parseValue(jsonStr: String) = json.decodeFromString<City>(jsonStr)
    override fun encodeValue(item: City) = json.encodeToString(item)

    /**
     * The four paging arguments reach fetchPage unchanged and in the same order, so the boolean
     * means whatever fetchPage gives it.
     */
    override suspend fun requestPage(page: Int, size: Int, sort: String, include: Boolean) =
        api.fetchPage(page, size, sort, include)

    override suspend fun requestItem(entityId: String) = api.fetchByKey(entityId)
    override suspend fun deleteFromApi(entityId: String) = api.requestById(entityId)
}
