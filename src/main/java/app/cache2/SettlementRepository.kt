/*
 * Connects EntityCache to settlements under entity settlements and the SETTLEMENTS table. Page,
 * item and removal requests are forwarded to SettlementApi unchanged. The encode and parse
 * overrides move pages and single settlements between objects and JSON text in the cache store.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.SettlementApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.model.Settlement
import app.pagination.PaginatedApiResponse
import app.cache.CacheTable

/**
 * Only api is a field; the remaining arguments configure EntityCache.
 */
class SettlementRepository(
    private val api: SettlementApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<Settlement>(
    entity = "settlements",
    tableName = CacheTable.SETTLEMENTS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor,
) {

    /**
     * page, pageSize, search and forceRefresh reach fetchPage in order.
     */
    override suspend fun requestPage(page: Int, pageSize: Int, search: String, forceRefresh: Boolean) =
        api.fetchPage(page, pageSize, search, forceRefresh)

    override suspend fun requestItem(item: String) = api.fetchByKey(item)

    /**
     * The id goes to requestById.
     */
    override suspend fun deleteFromApi(item: String) = api.requestById(item)

    override fun encodeEntity(response: PaginatedApiResponse<Settlement>): String =
        json.encodeToString(response)

    /**
     * Parses strings from encodeEntity, including ones already stored.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Settlement> =
        json.decodeFromString<PaginatedApiResponse<Settlement>>(jsonStr)

    override fun encodeValue(item: Settlement): String =
        json.encodeToString(item)

    /**
     * Counterpart of encodeValue for a single Settlement.
     */
    override fun parseValue(jsonStr: String): Settlement =
        json.decodeFromString<Settlement>(jsonStr)
}
