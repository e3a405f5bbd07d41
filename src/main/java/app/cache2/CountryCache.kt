/*
 * Binds EntityCache to Country records, serializing whole paged responses and single countries
 * through the inherited json instance and sending page, item and delete calls to an
 * AuthenticatedMediaApi.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.AuthenticatedMediaApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.model.Country
import app.pagination.PaginatedApiResponse

/**
 * Shares CacheTable.LOCATIONS with CityCache and ProvinceCache; among them only the name passed
 * first, "countries", sets it apart.
 */
class CountryCache(
    private val api: AuthenticatedMediaApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<Country>("countries", CacheTable.LOCATIONS, cacheDao, connectivityMonitor) {

    /**
     * A malformed stored string makes decodeFromString throw a SerializationException rather than
     * return null.
     */
    override fun parseEntity(jsonStr: String) =
        json.decodeFromString<PaginatedApiResponse<Country>>(jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<Country>) =
        json.encodeToString(response)

    override fun parseValue(jsonStr: String) = json.decodeFromString<Country>(jsonStr)
    override fun encodeValue(item: Country) = json.encodeToString(item)

    override suspend fun requestPage(page: Int, size: Int, sort: String, include: Boolean) =
        api.fetchPage(page, size, sort, include)

    override suspend fun requestItem(entityId: String) = api.fetchByKey(entityId)
    override suspend fun deleteFromApi(entityId: String) = api.requestById(entityId)
}
