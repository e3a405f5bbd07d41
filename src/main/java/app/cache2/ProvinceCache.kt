/*
 * Adapts EntityCache to Province records sharing CacheTable.LOCATIONS under the name "provinces",
 * converting pages and single provinces to and from JSON with the inherited json instance and
 * forwarding page, item and delete requests to ProvinceClient.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.ProvinceClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.model.Province
import app.pagination.PaginatedApiResponse

class ProvinceCache(
    private val api: ProvinceClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<Province>("provinces", CacheTable.LOCATIONS, cacheDao, connectivityMonitor) {

    override fun parseEntity(jsonStr: String) =
        json.decodeFromString<PaginatedApiResponse<Province>>(jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<Province>) =
        json.encodeToString(response)

    /**
     * parseValue and encodeValue handle one Province, while parseEntity and encodeEntity handle a
     * whole PaginatedApiResponse; the two pairs cannot read each other's strings.
     */
    override fun parseValue(jsonStr: String) = json.decodeFromString<Province>(jsonStr)
    override fun encodeValue(item: Province) = json.encodeToString(item)

    override suspend fun requestPage(page: Int, size: Int, sort: String, include: Boolean) =
        api.fetchPage(page, size, sort, include)

    override suspend fun requestItem(entityId: String) = api.fetchByKey(entityId)
    override suspend fun deleteFromApi(entityId: String) = api.requestById(entityId)
}
