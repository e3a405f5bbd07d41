/*
 * Connects provider staff records to EntityCache over CacheTable.STAFF, turning paged responses
 * and single staff members into JSON and back with the inherited json instance and sending page,
 * fetch and delete calls to ProviderStaffClient.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.ProviderStaffClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.model.ProviderStaff
import app.pagination.PaginatedApiResponse

class StaffCache(
    private val api: ProviderStaffClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<ProviderStaff>("provider_staff", CacheTable.STAFF, cacheDao, connectivityMonitor) {

    override fun parseEntity(jsonStr: String) =
        json.decodeFromString<PaginatedApiResponse<ProviderStaff>>(jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<ProviderStaff>) =
        json.encodeToString(response)

    /**
     * Decoding a stored single-member string throws a SerializationException if it does not match
     * ProviderStaff.
     */
    override fun parseValue(jsonStr: String) = json.decodeFromString<ProviderStaff>(jsonStr)
    override fun encodeValue(item: ProviderStaff) = json.encodeToString(item)

    override suspend fun requestPage(page: Int, size: Int, sort: String, include: Boolean) =
        api.fetchPage(page, size, sort, include)

    override suspend fun requestItem(entityId: String) = api.fetchByKey(entityId)
    /**
     * Deletion is delegated to requestById with the id unchanged, and its result becomes this
     * override's return value.
     */
    override suspend fun deleteFromApi(entityId: String) = api.requestById(entityId)
}
