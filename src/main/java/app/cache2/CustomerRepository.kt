/*
 * Connects the generic EntityCache to the customer API and adds filtered ways to read customer
 * pages. The filtered reads build string cache keys from page, size and filters. They pass those
 * keys to base-class helpers together with a fetch lambda that calls fetchCustomerPage. The
 * overrides supply unfiltered paging, single-item fetch, delete and JSON conversion for stored
 * pages and items.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.CustomerApiClient
import app.api.CustomerDto
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.cache.CacheTable

/**
 * customerApi is internal rather than private, so code in the same module can reach the client
 * directly; the store and monitor are passed straight to EntityCache along with the fixed entity
 * name and table.
 */
class CustomerRepository(
    internal val customerApi: CustomerApiClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<CustomerDto>(
    entity = "customers",
    tableName = CacheTable.CUSTOMERS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor,
) {

    /**
     * Fetches a customer page and stores it under [cacheKey]. When the request
     * fails, the cached copy is returned instead if one can be decoded.
     */
    suspend fun fetchAndCache(
        cacheKey: String,
        page: Int,
        pageSize: Int,
        search: String?,
        forceRefresh: Boolean,
        status: String?,
        segment: String?,
    ): Result2<PaginatedApiResponse<CustomerDto>> = fetchAndCache(
        cacheKey = cacheKey,
        serialize = { json.encodeToString(it) },
        deserialize = { json.decodeFromString<PaginatedApiResponse<CustomerDto>>(it) },
    ) {
        // pageSize is sent to the API as limit and segment as customerSegment.
        customerApi.fetchCustomerPage(
            page = page,
            limit = pageSize,
            search = search,
            status = status,
            customerSegment = segment,
        )
    }

    /**
     * Cache-backed flow of the first customer page.
     */
    fun cachedList(pageSize: Int, search: String? = null, status: String? = null) = cachedFlow(
        cacheKey = "customers:list:1:$pageSize:created_at:true:$search:null:$status",
        fresh = { fetchPage(1, pageSize, search, status) },
    )

    /**
     * Loads a customer page through the cache, keyed by page, size and filters.
     */
    suspend fun loadList(page: Int, pageSize: Int, search: String? = null, status: String? = null) =
        "customers:list:$page:$pageSize:created_at:true:$search:null:$status".let { key ->
            @Suppress("UNCHECKED_CAST")
            loadCached(
                key,
                FetchLambda(0, this, key, page, pageSize, search, status) as suspend () -> Result2<PaginatedApiResponse<CustomerDto>>,
                FetchKeyedLambda(0, this, page, pageSize, search, status) as suspend (String) -> Result2<PaginatedApiResponse<CustomerDto>>?,
            )
        }

    /**
     * Takes sort arguments instead of search and forceRefresh and passes them on as sort and
     * descending.
     */
    override suspend fun requestPage(page: Int, pageSize: Int, sortBy: String, sortDescending: Boolean) =
        customerApi.fetchCustomerPage(page = page, limit = pageSize, sort = sortBy, descending = sortDescending)

    /**
     * cachedList uses this for fresh data, with no sort arguments; cachedList(20) stores it under
     * customers:list:1:20:created_at:true:null:null:null, the same key loadList(1, 20) builds,
     * because a null filter is written as the text null.
     */
    suspend fun fetchPage(page: Int, pageSize: Int, search: String?, status: String?) =
        customerApi.fetchCustomerPage(
            page = page, limit = pageSize, search = search,
            status = status,
        )

    /**
     * The item argument goes unchanged to getCustomer.
     */
    override suspend fun requestItem(item: String) = customerApi.getCustomer(item)

    /**
     * The item argument goes unchanged to deleteCustomer.
     */
    override suspend fun deleteFromApi(item: String) = customerApi.deleteCustomer(item)

    /**
     * Pages are stored as JSON text of the whole PaginatedApiResponse, so paging data is kept
     * along with the customers.
     */
    override fun encodeEntity(response: PaginatedApiResponse<CustomerDto>): String =
        json.encodeToString(response)

    /**
     * Must read whatever encodeEntity writes, including strings already in the cache table, so
     * both change together.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<CustomerDto> =
        json.decodeFromString<PaginatedApiResponse<CustomerDto>>(jsonStr)

    /**
     * Single customers use their own JSON form, separate from the page form above.
     */
    override fun encodeValue(item: CustomerDto): String = json.encodeToString(item)

    /**
     * Reverses encodeValue; a string that does not match CustomerDto fails here rather than later.
     */
    override fun parseValue(jsonStr: String): CustomerDto =
        json.decodeFromString<CustomerDto>(jsonStr)
}
