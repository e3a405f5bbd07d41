/*
 * Specialises EntityCache for Subdistrict, passing "subdistricts" and CacheTable.SUBDISTRICTS up
 * to the base constructor. Its item, delete and page hooks are routed through the ApiConfig
 * instance held as api. The json overrides convert single subdistricts and paginated responses,
 * and each override is a one-line delegation.
 */
package app.cache2

import app.api.ApiConfig
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.cache.CacheTable
import app.model.Subdistrict
import app.pagination.PaginatedApiResponse
import app.result.Result2

/**
 * Cache manager for subdistrict entities.
 *
 * Supplies the subdistrict-specific serialization and API calls to [EntityCache].
 */
class SubdistrictsCache(
    private val api: ApiConfig,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Subdistrict>(
    "subdistricts",
    CacheTable.SUBDISTRICTS,
    cacheDao,
    connectivityMonitor,
) {
    /**
     * Lookup and deletion by key both return the client's Result2 without wrapping it.
     */
    override suspend fun requestItem(key: String): Result2<Subdistrict> =
        api.fetchByKey(key)
    override suspend fun deleteFromApi(key: String): Result2<Unit> =
        api.requestById(key)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Subdistrict> =
        json.decodeFromString(PaginatedApiResponse.serializer(Subdistrict.serializer()), jsonStr)
    override fun parseValue(jsonStr: String): Subdistrict =
        json.decodeFromString(Subdistrict.serializer(), jsonStr)
    /**
     * Written pages must use the serializer composition that parseEntity reads, or stored data
     * stops decoding.
     */
    override fun encodeEntity(response: PaginatedApiResponse<Subdistrict>): String =
        json.encodeToString(PaginatedApiResponse.serializer(Subdistrict.serializer()), response)
    override fun encodeValue(item: Subdistrict): String =
        json.encodeToString(Subdistrict.serializer(), item)

    override suspend fun requestPage(page: Int, limit: Int, sortBy: String, sortAsc: Boolean): Result2<PaginatedApiResponse<Subdistrict>> =
        api.fetchPage(page, limit, sortBy, sortAsc)
}
