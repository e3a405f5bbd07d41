/*
 * Adapts EntityCache to goods receipts, stored under entity goods_receipts in the GOODS_RECEIPTS
 * table. Network calls for pages, single receipts and removal are handed to GoodsReceiptClient
 * unchanged. Pages and single receipts are turned into JSON strings and parsed back for the cache
 * store.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.GoodsReceiptClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.model.GoodsReceipt
import app.pagination.PaginatedApiResponse
import app.cache.CacheTable

/**
 * api is the only field; the other arguments configure the base class.
 */
class GoodsReceiptRepository(
    private val api: GoodsReceiptClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<GoodsReceipt>(
    entity = "goods_receipts",
    tableName = CacheTable.GOODS_RECEIPTS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor,
) {

    /**
     * page, pageSize, search and forceRefresh pass straight to fetchPage.
     */
    override suspend fun requestPage(page: Int, pageSize: Int, search: String, forceRefresh: Boolean) =
        api.fetchPage(page, pageSize, search, forceRefresh)

    override suspend fun requestItem(item: String) = api.fetchByKey(item)

    /**
     * The id goes to requestById.
     */
    override suspend fun deleteFromApi(item: String) = api.requestById(item)

    override fun encodeEntity(response: PaginatedApiResponse<GoodsReceipt>): String =
        json.encodeToString(response)

    /**
     * Has to parse every string encodeEntity writes, including ones cached earlier.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<GoodsReceipt> =
        json.decodeFromString<PaginatedApiResponse<GoodsReceipt>>(jsonStr)

    override fun encodeValue(item: GoodsReceipt): String =
        json.encodeToString(item)

    /**
     * Counterpart of encodeValue; the JSON must decode as a GoodsReceipt.
     */
    override fun parseValue(jsonStr: String): GoodsReceipt =
        json.decodeFromString<GoodsReceipt>(jsonStr)
}
