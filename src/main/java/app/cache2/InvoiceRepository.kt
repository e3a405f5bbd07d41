/*
 * Fits EntityCache to invoices, with entity name invoices and the INVOICES table. Requests for
 * pages, single invoices and removal are delegated to InvoiceApi unchanged. JSON encode and parse
 * pairs carry pages and single invoices in and out of the string-based cache store.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.InvoiceApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.model.Invoice
import app.pagination.PaginatedApiResponse
import app.cache.CacheTable

/**
 * Keeps only api; the store and monitor are handed to EntityCache.
 */
class InvoiceRepository(
    private val api: InvoiceApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<Invoice>(
    entity = "invoices",
    tableName = CacheTable.INVOICES,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor,
) {

    /**
     * Arguments are passed through unchanged, in order.
     */
    override suspend fun requestPage(page: Int, pageSize: Int, search: String, forceRefresh: Boolean) =
        api.fetchPage(page, pageSize, search, forceRefresh)

    override suspend fun requestItem(item: String) = api.fetchByKey(item)

    /**
     * The id is passed to requestById.
     */
    override suspend fun deleteFromApi(item: String) = api.requestById(item)

    override fun encodeEntity(response: PaginatedApiResponse<Invoice>): String =
        json.encodeToString(response)

    /**
     * Parses strings produced by encodeEntity, so the two stay in step.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Invoice> =
        json.decodeFromString<PaginatedApiResponse<Invoice>>(jsonStr)

    override fun encodeValue(item: Invoice): String =
        json.encodeToString(item)

    /**
     * Decodes one Invoice as written by encodeValue.
     */
    override fun parseValue(jsonStr: String): Invoice =
        json.decodeFromString<Invoice>(jsonStr)
}
