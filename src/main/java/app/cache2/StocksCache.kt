/*
 * Connects Stock values to EntityCache under "stocks" and CacheTable.STOCKS. Each hook delegates
 * to StockApiClient or to the shared json instance, so the class adds nothing beyond this mapping.
 */
package app.cache2

import app.api.StockApiClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.cache.CacheTable
import app.model.Stock
import app.pagination.PaginatedApiResponse
import app.result.Result2

/**
 * Cache manager for stock entities.
 *
 * Supplies the stock-specific serialization and API calls to [EntityCache].
 */
class StocksCache(
    private val api: StockApiClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Stock>(
    "stocks",
    CacheTable.STOCKS,
    cacheDao,
    connectivityMonitor
) {
    override suspend fun requestItem(key: String): Result2<Stock> =
        api.fetchByKey(key)
    override suspend fun deleteFromApi(key: String): Result2<Unit> =
        api.requestById(key)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Stock> =
        json.decodeFromString(PaginatedApiResponse.serializer(Stock.serializer()), jsonStr)
    /**
     * parseValue handles one stock and parseEntity a whole paginated page; keep each in step with
     * its encode counterpart.
     */
    override fun parseValue(jsonStr: String): Stock =
        json.decodeFromString(Stock.serializer(), jsonStr)
    override fun encodeEntity(response: PaginatedApiResponse<Stock>): String =
        json.encodeToString(PaginatedApiResponse.serializer(Stock.serializer()), response)
    override fun encodeValue(item: Stock): String =
        json.encodeToString(Stock.serializer(), item)

    /**
     * Sort field and direction go to fetchPage exactly as the base class supplies them.
     */
    override suspend fun requestPage(page: Int, limit: Int, sortBy: String, sortAsc: Boolean): Result2<PaginatedApiResponse<Stock>> =
        api.fetchPage(page, limit, sortBy, sortAsc)}
