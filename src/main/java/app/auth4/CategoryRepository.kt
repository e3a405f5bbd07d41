/*
 * Serves paged service-category lists from a local JSON cache and goes to the API when there is no
 * cached entry or it cannot be decoded. loadCategories reads the cache first, and fetchCategories
 * calls the API. Successful pages are written back to the cache, and on a failure the code falls
 * back to the entry returned by getEntryAny for the same key.
 */
package app.auth4

import app.api.ServiceCategoryClient
import app.config.EntityCacheStore
import app.model.ServiceCategory
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Result2
import app.result.Success
import kotlinx.serialization.json.Json

class CategoryRepository(
    private val apiClient: ServiceCategoryClient,
    private val cacheDao: EntityCacheStore,
) {
    /**
     * ignoreUnknownKeys lets stored JSON with extra fields still decode instead of falling through
     * to the network.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun loadCategories(page: Int): Result2<PaginatedApiResponse<ServiceCategory>> {
        // The key holds the page, size, sort and direction that are passed below, so reads and
        // writes share one entry; page 2 gives "service_categories:list:2:100:created_at:true".
        val cacheKey = "service_categories:list:$page:100:created_at:true"
        cacheDao.getJsonData(cacheKey)?.let { cached ->
            return try {
                Success(json.decodeFromString(PaginatedApiResponse.serializer(ServiceCategory.serializer()), cached))
            } catch (e: Exception) {
                // Unreadable cache entry: drop it and go to the network.
                cacheDao.removeEntry(cacheKey)
                fetchCategories(page, 100, cacheKey, "created_at", true)
            }
        }
        return fetchCategories(page, 100, cacheKey, "created_at", true)
    }

    suspend fun fetchCategories(
        page: Int,
        pageSize: Int,
        cacheKey: String,
        sort: String,
        desc: Boolean,
    ): Result2<PaginatedApiResponse<ServiceCategory>> = when (val result = apiClient.fetchCategories(page, pageSize, sort, desc)) {
        is Success -> {
            try {
                // 1800000 ms is a 30-minute lifetime.
                cacheDao.putEntry(
                    ttlMs = 1800000L,
                    key = cacheKey,
                    jsonData = json.encodeToString(PaginatedApiResponse.serializer(ServiceCategory.serializer()), result.value),
                )
            } catch (_: Exception) {
                // Caching is best-effort; a serialization failure does not break the read.
            }
            result
        }
        // On a network failure, fall back to whatever is still stored for this key.
        is Failure -> cacheDao.getEntryAny(cacheKey)?.let { entry ->
            try {
                Success(json.decodeFromString(PaginatedApiResponse.serializer(ServiceCategory.serializer()), entry.jsonData))
            } catch (_: Exception) {
                // A stored entry that cannot be decoded yields the original network failure.
                result
            }
        } ?: result
    }
}
