/*
 * Plugs provider promos into EntityCache over CacheTable.PROMOS, with the usual json round-trip
 * for pages and single promos, list, get and delete calls routed to ProviderPromoClient, and a
 * direct status-filtered listing added.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.ProviderPromoClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.model.ProviderPromo
import app.pagination.PaginatedApiResponse

class PromoCache(
    private val api: ProviderPromoClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<ProviderPromo>("provider_promos", CacheTable.PROMOS, cacheDao, connectivityMonitor) {

    override fun parseEntity(jsonStr: String) =
        json.decodeFromString<PaginatedApiResponse<ProviderPromo>>(jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<ProviderPromo>) =
        json.encodeToString(response)

    override fun parseValue(jsonStr: String) = json.decodeFromString<ProviderPromo>(jsonStr)
    override fun encodeValue(item: ProviderPromo) = json.encodeToString(item)

    /**
     * Paging arguments pass through to fetchPage in the same order.
     */
    override suspend fun requestPage(page: Int, size: Int, sort: String, include: Boolean) =
        api.fetchPage(page, size, sort, include)

    override suspend fun requestItem(entityId: String) = api.getPromo(entityId)
    override suspend fun deleteFromApi(entityId: String) = api.deletePromo(entityId)

    /** One page (50) of the provider's promos with this status, fresh from the backend. */
    suspend fun myPromos(status: String, page: Int) = api.listPromos(page, 50, status)
}
