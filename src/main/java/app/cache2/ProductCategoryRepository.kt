/*
 * Serves product category pages with two caching paths. loadPage builds a key from its filters and
 * returns a stored page when one decodes. Otherwise it calls fetchWithCache, which stores each
 * fresh page under that key and, when the request fails, falls back to whatever entry is stored
 * there. The remaining overrides and helpers reuse the inherited EntityCache machinery and the
 * shared ProductCategoryApi fetch, always sorting by sort_order. Both paths read and write the
 * same cacheDao and json.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.ProductCategoryApi
import app.api.ProductCategoryClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.model.ProductCategory
import app.model.buildCacheKey
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Result2
import app.result.Success

/**
 * Repository for ProductCategory with caching support.
 */
class ProductCategoryRepository(
    val api: ProductCategoryClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor

) : EntityCache<ProductCategory>(
    entity = "product_categories",
    tableName = CacheTable.PRODUCT_CATEGORY,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor
) {
    /**
     * Fetches a page from the API, caching it on success and falling back to the cached copy on failure.
     */
    suspend fun fetchWithCache(
        key: String,
        page: Int,
        pageSize: Int,
        sortBy: String,
        sortAsc: String?,
        activeFilter: Boolean?,
        search: String?
    ): Result2<PaginatedApiResponse<ProductCategory>> {

        // The API helper takes the page size as limit and the sort column as sort; activeFilter
        // and search pass through unchanged.
        val result = ProductCategoryApi.fetchProductCategories(
            config = api,
            page = page,
            limit = pageSize,
            sort = sortBy,
            providerId = sortAsc,
            search = search,
            isActive = activeFilter
        )

        when (result) {

            is Success -> {
                try {

                    val data = result.value

                    // The TTL comes from the inherited ttl, converted to milliseconds, and the
                    // entry is keyed by the caller's key, so later loadPage calls with the same
                    // filters hit it.
                    cacheDao.putEntry(
                        ttlMs = ttl.inWholeMilliseconds,
                        key = key,
                        jsonData = json.encodeToString(
                            PaginatedApiResponse.serializer(
                                ProductCategory.serializer()
                            ),
                            data
                        )
                    )
                } catch (e: Exception) {
                    // Caching is best effort; the fetched result is returned either way
                }
            }

            is Failure -> {
                // getEntryAny is consulted only after a failed request. A decodable entry turns
                // the failure into a Success, so callers cannot tell a cached page from a fresh
                // one.
                val cached = cacheDao.getEntryAny(key)

                if (cached != null) {
                    try {
                        val cachedList = json.decodeFromString(
                            PaginatedApiResponse.serializer(
                                ProductCategory.serializer()
                            ),
                            cached.jsonData
                        )

                        return Success(cachedList)
                    } catch (e: Exception) {
                        // Unreadable cache entry; keep the original failure
                    }
                }
            }
        }

        // Reached on success, or on failure when no entry exists or the entry can't be decoded;
        // the second case returns the original Failure unchanged.
        return result
    }

    suspend fun loadPage(
        page: Int = 1,
        pageSize: Int,
        sortBy: String?,
        activeFilter: Boolean? = null,
        search: String? = null,
    ): Result2<PaginatedApiResponse<ProductCategory>> {
        // Page, page size, sortBy, activeFilter and search all go into the key, so each
        // combination of filters has its own cache entry.
        val cacheKey = buildCacheKey("product_categories:list:", page, pageSize, ":", ":sort_order:false:")
            .append(sortBy).append(":null:").append(activeFilter).append(":").append(search).toString()
        // A hit skips the network completely; there is no refresh here, so a stored page keeps
        // being served until it is removed or decoding fails.
        val cached = cacheDao.getJsonData(cacheKey)

        if (cached != null) {
            return try {
                // This uses the reified decodeFromString. A parse error lands in the catch, which
                // deletes the entry before refetching, so the same corrupt text is not read again.
                val decoded = json.decodeFromString<PaginatedApiResponse<ProductCategory>>(cached)
                Success(decoded)
            } catch (e: Exception) {
                // Corrupted cache or invalid JSON — delete and refetch
                cacheDao.removeEntry(cacheKey)

                fetchWithCache(
                    cacheKey,
                    page = page,
                    pageSize = pageSize,
                    sortBy = "sort_order",
                    sortAsc = sortBy,
                    activeFilter = activeFilter,
                    search = search
                )
            }
        }

        // If no cache exists, fetch and recache
        return fetchWithCache(
            cacheKey,
            page = page,
            pageSize = pageSize,
            sortBy = "sort_order",
            sortAsc = sortBy,
            activeFilter = activeFilter,
            search = search
        )
    }

    /**
     * The base class's page requests go through api.fetchPage, not through the ProductCategoryApi
     * helper that loadPage uses.
     */
    override suspend fun requestPage(page: Int, pageSize: Int, sortBy: String, sortAsc: Boolean) =
        api.fetchPage(page, pageSize, sortBy, sortAsc)

    override suspend fun deleteFromApi(id: String) =
        api.requestById(id)

    override suspend fun requestItem(id: String): Result2<ProductCategory> {
        return api.fetchByKey(id)
    }

    /**
     * Pages are encoded with the same serializer pairing that fetchWithCache writes, so entries
     * from either path decode alike.
     */
    override fun encodeEntity(response: PaginatedApiResponse<ProductCategory>): String {
        return json.encodeToString(PaginatedApiResponse.serializer(ProductCategory.serializer()), response)
    }

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<ProductCategory> {
        return json.decodeFromString(PaginatedApiResponse.serializer(ProductCategory.serializer()), jsonStr)
    }

    override fun parseValue(jsonStr: String): ProductCategory {
        return json.decodeFromString(ProductCategory.serializer(), jsonStr)
    }

    override fun encodeValue(item: ProductCategory): String {
        return json.encodeToString(ProductCategory.serializer(), item)
    }

    /** A page of categories for the list screen in sort order; a failed load throws its error. */
    suspend fun getCategories(page: Int, pageSize: Int, search: String?, isActive: Boolean?): PaginatedApiResponse<ProductCategory> =
        when (val result = requestCategoryPage(page, pageSize, null, isActive, search)) {
            is Success -> result.value
            is Failure -> throw result.error
        }

    /** One page straight from the API, filtered by provider, active flag and search text. */
    suspend fun requestCategoryPage(page: Int, pageSize: Int, providerId: String?, isActive: Boolean?, search: String?): Result2<PaginatedApiResponse<ProductCategory>> =
        ProductCategoryApi.fetchProductCategories(api, page, pageSize, "sort_order", providerId, isActive, search)

    /** The cached page under [cacheKey] first, then the fresh one [fetch] brings (stored again). */
    fun cachedCategoryList(cacheKey: String, fetch: suspend () -> Result2<PaginatedApiResponse<ProductCategory>>) =
        cachedFlow(cacheKey, fetch)
}
