/*
 * Fits provider services into EntityCache over CacheTable.SERVICES: the overrides decode and
 * encode paged responses and single services with the inherited json instance and pass page, item
 * and delete requests to ProviderServiceApi.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.ProviderServiceApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.model.ProviderService
import app.pagination.PaginatedApiResponse

class ServiceCache(
    private val api: ProviderServiceApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<ProviderService>("provider_services", CacheTable.SERVICES, cacheDao, connectivityMonitor) {

    override fun parseEntity(jsonStr: String) =
        json.decodeFromString<PaginatedApiResponse<ProviderService>>(jsonStr)

    /**
     * encodeToString takes its serializer from the static type
     * PaginatedApiResponse<ProviderService>, so its output is what parseEntity expects back.
     */
    override fun encodeEntity(response: PaginatedApiResponse<ProviderService>) =
        json.encodeToString(response)

    override fun parseValue(jsonStr: String) = json.decodeFromString<ProviderService>(jsonStr)
    override fun encodeValue(item: ProviderService) = json.encodeToString(item)

    override suspend fun requestPage(page: Int, size: Int, sort: String, include: Boolean) =
        api.fetchPage(page, size, sort, include)

    /**
     * The entity id goes to fetchByKey as given; no check for blank ids happens here.
     */
    override suspend fun requestItem(entityId: String) = api.fetchByKey(entityId)
    override suspend fun deleteFromApi(entityId: String) = api.requestById(entityId)
}
