/*
 * Binds EntityCache to the district client under the entity name districts and the DISTRICTS
 * table. Page, item and removal requests go straight to DistrictApiClient. The two encode and
 * parse pairs convert pages and single districts to and from JSON text for the cache store.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.DistrictApiClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.model.District
import app.pagination.PaginatedApiResponse
import app.cache.CacheTable

/**
 * Only api becomes a field; the store and monitor pass through to EntityCache.
 */
class DistrictRepository(
    private val api: DistrictApiClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<District>(
    entity = "districts",
    tableName = CacheTable.DISTRICTS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor,
) {

    /**
     * All four arguments are forwarded unchanged, in order.
     */
    override suspend fun requestPage(page: Int, pageSize: Int, search: String, forceRefresh: Boolean) =
        api.fetchPage(page, pageSize, search, forceRefresh)

    override suspend fun requestItem(item: String) = api.fetchByKey(item)

    /**
     * Forwards the id to requestById.
     */
    override suspend fun deleteFromApi(item: String) = api.requestById(item)

    override fun encodeEntity(response: PaginatedApiResponse<District>): String =
        json.encodeToString(response)

    /**
     * Reads back what encodeEntity wrote, so the two formats must stay matched.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<District> =
        json.decodeFromString<PaginatedApiResponse<District>>(jsonStr)

    override fun encodeValue(item: District): String =
        json.encodeToString(item)

    /**
     * Decodes a single District written by encodeValue.
     */
    override fun parseValue(jsonStr: String): District =
        json.decodeFromString<District>(jsonStr)
}
