/*
 * Wires stock transfers into EntityCache: the base class receives "stock_transfers",
 * CacheTable.STOCK_TRANSFERS, the store and the connectivity monitor. The overrides bind the
 * single-item, delete and page hooks to StockTransferApi and the JSON hooks to StockTransfer
 * serializers. Nothing is kept here besides the client reference.
 */
package app.cache2

import app.api.StockTransferApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.cache.CacheTable
import app.model.StockTransfer
import app.pagination.PaginatedApiResponse
import app.result.Result2

/**
 * Cache manager for stock transfer entities.
 *
 * Supplies the transfer-specific serialization and API calls to [EntityCache].
 */
class StockTransfersCache(
    private val api: StockTransferApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<StockTransfer>(
    "stock_transfers",
    CacheTable.STOCK_TRANSFERS,
    cacheDao,
    connectivityMonitor
) {
    override suspend fun requestItem(key: String): Result2<StockTransfer> =
        api.fetchByKey(key)
    /**
     * Deletion goes through the client's requestById, and its Result2 is returned unchanged.
     */
    override suspend fun deleteFromApi(key: String): Result2<Unit> =
        api.requestById(key)

    /**
     * Pages are decoded with the paginated serializer wrapping StockTransfer.serializer();
     * encodeEntity must keep the same pairing for stored pages to read back.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<StockTransfer> =
        json.decodeFromString(PaginatedApiResponse.serializer(StockTransfer.serializer()), jsonStr)
    override fun parseValue(jsonStr: String): StockTransfer =
        json.decodeFromString(StockTransfer.serializer(), jsonStr)
    override fun encodeEntity(response: PaginatedApiResponse<StockTransfer>): String =
        json.encodeToString(PaginatedApiResponse.serializer(StockTransfer.serializer()), response)
    override fun encodeValue(item: StockTransfer): String =
        json.encodeToString(StockTransfer.serializer(), item)

    override suspend fun requestPage(page: Int, limit: Int, sortBy: String, sortAsc: Boolean): Result2<PaginatedApiResponse<StockTransfer>> =
        api.fetchPage(page, limit, sortBy, sortAsc)}
