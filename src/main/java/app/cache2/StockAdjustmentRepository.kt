/*
 * Connects EntityCache to stock adjustments, stored as entity stock_adjustments in the
 * STOCK_ADJUSTMENTS table. Network work for pages, single adjustments and removal is forwarded to
 * StockAdjustmentApi unchanged. Pages and single adjustments are serialized to JSON strings for
 * the store and parsed back on read.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.StockAdjustmentApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.model.StockAdjustment
import app.pagination.PaginatedApiResponse
import app.cache.CacheTable

/**
 * api is kept as a field; the store and monitor pass through to the base class.
 */
class StockAdjustmentRepository(
    private val api: StockAdjustmentApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<StockAdjustment>(
    entity = "stock_adjustments",
    tableName = CacheTable.STOCK_ADJUSTMENTS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor,
) {

    /**
     * All four arguments are forwarded unchanged to fetchPage.
     */
    override suspend fun requestPage(page: Int, pageSize: Int, search: String, forceRefresh: Boolean) =
        api.fetchPage(page, pageSize, search, forceRefresh)

    override suspend fun requestItem(item: String) = api.fetchByKey(item)

    /**
     * Passes the id to requestById.
     */
    override suspend fun deleteFromApi(item: String) = api.requestById(item)

    override fun encodeEntity(response: PaginatedApiResponse<StockAdjustment>): String =
        json.encodeToString(response)

    /**
     * Must parse everything encodeEntity writes, so the two change together.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<StockAdjustment> =
        json.decodeFromString<PaginatedApiResponse<StockAdjustment>>(jsonStr)

    override fun encodeValue(item: StockAdjustment): String =
        json.encodeToString(item)

    /**
     * Decodes one StockAdjustment from the JSON that encodeValue produced.
     */
    override fun parseValue(jsonStr: String): StockAdjustment =
        json.decodeFromString<StockAdjustment>(jsonStr)
}
