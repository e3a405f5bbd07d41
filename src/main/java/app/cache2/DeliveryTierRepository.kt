/*
 * Binds EntityCache to the delivery tier client under the entity name delivery_tiers and its own
 * cache table. The request overrides forward paging, single fetch and removal to
 * DeliveryTierClient unchanged. The encode and parse pairs turn pages and single tiers into JSON
 * strings and back.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.DeliveryTierClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.model.DeliveryTier
import app.pagination.PaginatedApiResponse
import app.cache.CacheTable

/**
 * Only api is kept as a field; the other two arguments go to the base class.
 */
class DeliveryTierRepository(
    private val api: DeliveryTierClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<DeliveryTier>(
    entity = "delivery_tiers",
    tableName = CacheTable.DELIVERY_TIERS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor,
) {

    /**
     * Arguments reach fetchPage in the same order, forceRefresh included.
     */
    override suspend fun requestPage(page: Int, pageSize: Int, search: String, forceRefresh: Boolean) =
        api.fetchPage(page, pageSize, search, forceRefresh)

    override suspend fun requestItem(item: String) = api.fetchByKey(item)

    /**
     * The id is forwarded to requestById.
     */
    override suspend fun deleteFromApi(item: String) = api.requestById(item)

    override fun encodeEntity(response: PaginatedApiResponse<DeliveryTier>): String =
        json.encodeToString(response)

    /**
     * Must accept what encodeEntity produced, including strings stored earlier.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<DeliveryTier> =
        json.decodeFromString<PaginatedApiResponse<DeliveryTier>>(jsonStr)

    override fun encodeValue(item: DeliveryTier): String =
        json.encodeToString(item)

    /**
     * Counterpart of encodeValue for a single DeliveryTier.
     */
    override fun parseValue(jsonStr: String): DeliveryTier =
        json.decodeFromString<DeliveryTier>(jsonStr)
}
