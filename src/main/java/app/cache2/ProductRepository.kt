package app.cache2

import app.api.ProductApi
import app.api.fetchProducts
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Result2
import app.result.Success
import app.model.Product

/**
 * Product repository.
 *
 * Extra: list caching keyed by filter params so different filter combos are cached independently.
 */
class ProductRepository(
    private val api: ProductApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Product>(
    entity = "products",
    tableName = CacheTable.PRODUCTS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor
) {
    override suspend fun requestPage(
        page: Int,
        size: Int,
        sortBy: String,
        descending: Boolean
    ): Result2<PaginatedApiResponse<Product>> = api.fetchPage(page, size, sortBy, descending)

    override suspend fun requestItem(id: String): Result2<Product> = api.fetchByKey(id)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Product> =
        json.decodeFromString(PaginatedApiResponse.serializer(Product.serializer()), jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<Product>): String =
        json.encodeToString(PaginatedApiResponse.serializer(Product.serializer()), response)

    override fun parseValue(jsonStr: String): Product =
        json.decodeFromString(Product.serializer(), jsonStr)

    override fun encodeValue(value: Product): String =
        json.encodeToString(Product.serializer(), value)

    override suspend fun deleteFromApi(id: String): Result2<Unit> = api.requestById(id)

    /**
     * Fetches a filtered product page from the network, caches it under [cacheKey] on success,
     * and falls back to the stored entry on failure.
     */
    suspend fun fetchProductPage(
        page: Int,
        size: Int,
        cacheKey: String,
        sortBy: String,
        searchQuery: String,
        category: String?,
        location: String?,
        sortOrder: String,
        descending: Boolean
    ): Result2<PaginatedApiResponse<Product>> {
        // Fetch from network
        var result = fetchProducts(api, page, size, sortBy, descending, searchQuery, category, location, sortOrder)
        when (result) {
            is Success -> {
                // A failed cache write is ignored, and the network result is still returned.
                try {
                    val serialized = json.encodeToString(
                        PaginatedApiResponse.serializer(Product.serializer()),
                        result.value
                    )
                    // Entries expire after the TTL taken from EntityCache.
                    cacheDao.putEntry(ttl.inWholeMilliseconds, cacheKey, serialized)
                } catch (_: Exception) {}
            }
            is Failure -> {
                // Fall back to stale cache
                val stale = cacheDao.getEntryAny(cacheKey)
                // Uses getEntryAny, not getJsonData, so an expired entry can still be served while
                // the network fails.
                if (stale != null) {
                    try {
                        val decoded = json.decodeFromString(
                            PaginatedApiResponse.serializer(Product.serializer()),
                            stale.jsonData
                        )
                        // Only here is a Failure replaced. If there is no entry, or it cannot be
                        // decoded, the original Failure is returned.
                        result = Success(decoded)
                    } catch (_: Exception) {}
                }
            }
        }
        return result
    }

    /**
     * Load a product page from cache or network, using a unique cache key per
     * filter/sort combination so queries don't overwrite each other.
     */
    suspend fun loadProductPage(
        page: Int,
        searchQuery: String,
        category: String?,
        location: String?,
        sortOrder: String
    ): Result2<PaginatedApiResponse<Product>> {
        // Size and sort field are fixed here, so every key built below carries 50, created_at and
        // true.
        val size = 50
        val sortBy = "created_at"
        val descending = true
        // Every filter and sort value is part of the key, so each combination gets its own entry.
        // For example, page 1, query "tv", category "a", location "b" and sortOrder "new" give
        // "products:list:1:50:created_at:true:tv:null:a:b:new".
        val cacheKey = "products:list:$page:$size:$sortBy:$descending:$searchQuery:null:$category:$location:$sortOrder"

        // Try cache first
        val cached = cacheDao.getJsonData(cacheKey)
        // A fresh hit returns without any network call.
        if (cached != null) {
            try {
                val decoded = json.decodeFromString(
                    PaginatedApiResponse.serializer(Product.serializer()),
                    cached
                )
                return Success(decoded)
            } catch (_: Exception) {
                // An entry that cannot be decoded is dropped, so later calls do not hit it again.
                // This call then falls through to the network.
                cacheDao.removeEntry(cacheKey)
            }
        }

        // Passes the same key, so a successful fetch refreshes this exact entry.
        return fetchProductPage(page, size, cacheKey, sortBy, searchQuery, category, location, sortOrder, descending)
    }
}
