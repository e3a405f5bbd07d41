/*
 * Adapts EntityCache to service types, with entity name service_types and the SERVICE_TYPES table.
 * Paging, single fetch and deletion are delegated to ServiceTypeApi, whose methods carry
 * service-type names rather than the fetchPage and fetchByKey names used by the other clients.
 * JSON encode and parse pairs convert pages and single items for storage.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.ServiceTypeApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.model.ServiceType
import app.pagination.PaginatedApiResponse
import app.cache.CacheTable

// Unified cache repositories
class ServiceTypeRepository(
    private val api: ServiceTypeApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<ServiceType>(
    entity = "service_types",
    tableName = CacheTable.SERVICE_TYPES,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor,
) {

    /**
     * Arguments reach getServiceTypes unchanged, forceRefresh included.
     */
    override suspend fun requestPage(page: Int, pageSize: Int, search: String, forceRefresh: Boolean) =
        api.getServiceTypes(page, pageSize, search, forceRefresh)

    /**
     * The item key goes to getServiceType as given.
     */
    override suspend fun requestItem(item: String) = api.getServiceType(item)

    /**
     * The id is passed to deleteServiceType.
     */
    override suspend fun deleteFromApi(item: String) = api.deleteServiceType(item)

    override fun encodeEntity(response: PaginatedApiResponse<ServiceType>): String =
        json.encodeToString(response)

    /**
     * Reads what encodeEntity wrote, so the formats must match.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<ServiceType> =
        json.decodeFromString<PaginatedApiResponse<ServiceType>>(jsonStr)

    override fun encodeValue(item: ServiceType): String =
        json.encodeToString(item)

    /**
     * Decodes a single ServiceType written by encodeValue.
     */
    override fun parseValue(jsonStr: String): ServiceType =
        json.decodeFromString<ServiceType>(jsonStr)
}
