/*
 * Caches Order values on top of EntityCache and adds filtered list loading. fetchAndCache asks the
 * orders client for a page with sort and two filters, stores a success under a caller-built key
 * and, on failure, serves the page stored under that key. fetchCachedList and observeSortedList
 * build such keys and pass them to the base class's loadCached and cachedFlow.
 */
package app.cache2

import app.api.OrderApiClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.cache.CacheTable
import app.model.Order
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Result2
import app.result.Success
import kotlinx.coroutines.flow.Flow

/**
 * Cache manager for order entities.
 *
 * Overrides [fetchPage] to pass an extra filter to the orders API and adds
 * cached list lookups keyed by page, limit and filters.
 */
class OrdersCache(
    internal val orderApi: OrderApiClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Order>(
    "orders",
    CacheTable.ORDERS,
    cacheDao,
    connectivityMonitor
) {
    override suspend fun deleteFromApi(key: String): Result2<Unit> =
        orderApi.deleteOrder(key)
    override suspend fun requestItem(key: String): Result2<Order> =
        orderApi.getOrder(key)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Order> =
        json.decodeFromString(PaginatedApiResponse.serializer(Order.serializer()), jsonStr)
    override fun parseValue(jsonStr: String): Order =
        json.decodeFromString(Order.serializer(), jsonStr)
    override fun encodeEntity(response: PaginatedApiResponse<Order>): String =
        json.encodeToString(PaginatedApiResponse.serializer(Order.serializer()), response)
    override fun encodeValue(item: Order): String =
        json.encodeToString(Order.serializer(), item)

    /**
     * Unlike fetchPage and fetchAndCache, this hook sends listOrders no filters.
     */
    override suspend fun requestPage(page: Int, limit: Int, sortBy: String, sortAsc: Boolean): Result2<PaginatedApiResponse<Order>> =
        orderApi.listOrders(page, limit, sortBy, sortAsc)

    /** Always sorts ascending and passes [filter] on to the orders API. */
    suspend fun fetchPage(page: Int, limit: Int, sortBy: String?, filter: String?): Result2<PaginatedApiResponse<Order>> =
        orderApi.listOrders(page, limit, sortBy ?: "created_at", true, updatedAt = filter)

    /**
     * Returns the network result on success; on failure, it returns the stored page for cacheKey
     * if that page decodes, and otherwise the failure. A null sortByParam becomes "created_at".
     */
    internal suspend fun fetchAndCache(
        cacheKey: String, page: Int, limit: Int,
        sortByParam: String?, sortDirParam: Boolean,
        filterParam: String?, filterParam2: String?
    ): Result2<PaginatedApiResponse<Order>> {
        val rawResponse = orderApi.listOrders(page, limit, sortByParam ?: "created_at", sortDirParam, filterParam, filterParam2)
        when (rawResponse) {
            is Success -> {
                try {
                    val jsonStr = json.encodeToString(
                        PaginatedApiResponse.serializer(Order.serializer()),
                        rawResponse.value
                    )
                    // Stored with the base class ttl in milliseconds.
                    cacheDao.putEntry(ttl.inWholeMilliseconds, cacheKey, jsonStr)
                } catch (e: Exception) {
                    // Writing the cache is best-effort; the network result is returned regardless.
                }
            }
            is Failure -> {
                // Only a failed request reads the store; a stored page comes back wrapped in
                // Success and looks the same as a fresh one.
                val cached = cacheDao.getEntryAny(cacheKey)
                if (cached != null) {
                    try {
                        val result = json.decodeFromString(
                            PaginatedApiResponse.serializer(Order.serializer()),
                            cached.jsonData
                        )
                        return Success(result)
                    } catch (e: Exception) {
                        // An unreadable cache entry falls back to the original failure.
                    }
                }
            }
        }
        // Reached on success, when nothing is stored, or when the stored entry fails to decode.
        return rawResponse
    }

    suspend fun fetchCachedList(
        page: Int = 1, limit: Int = 200,
        filterStatus: String? = null, filter2: String? = null
    ): Result2<PaginatedApiResponse<Order>> {
        // Example: page 2, limit 50 and filterStatus "open" give
        // "orders:list:2:50:created_at:true:open:null"; a null filter is written as the text null.
        val cacheKey = "orders:list:${page}:${limit}:created_at:true:${filterStatus}:${filter2}"
        // The generic result types in these casts cannot be checked at run time, hence the
        // suppression.
        @Suppress("UNCHECKED_CAST")
        return loadCached(
            cacheKey,
            FetchLambda(1, this, cacheKey, page, limit, filterStatus, filter2) as suspend () -> Result2<PaginatedApiResponse<Order>>,
            FetchKeyedLambda(1, this, page, limit, filterStatus, filter2) as suspend (String) -> Result2<PaginatedApiResponse<Order>>?
        )
    }

    /** Observes the cached first page of orders (limit 200) for the given status filter. */
    fun observeSortedList(filterStatus: String?, sortBy: String = "created_at"): Flow<PaginatedApiResponse<Order>> {
        // With sortBy "created_at" and filterStatus "open" this is
        // "orders:list:1:200:created_at:true:open:null", the same key fetchCachedList(1, 200,
        // "open") builds.
        val cacheKey = "orders:list:${1}:${200}:${sortBy}:${true}:${filterStatus}:${null}"
        // The refresh stores under the same cacheKey given to cachedFlow, sorting ascending and
        // passing no second filter.
        return cachedFlow(cacheKey) {
            fetchAndCache(cacheKey, 1, 200, sortBy, true, filterStatus, null)
        }
    }
}
