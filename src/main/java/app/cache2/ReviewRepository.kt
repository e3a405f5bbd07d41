/*
 * Fits EntityCache to reviews, stored under entity reviews in the CREDIT_REVIEWS table. Page,
 * single-item and removal requests go to ReviewClient unchanged. Pages and single reviews are kept
 * as JSON strings and decoded back.
 */
package app.cache2

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import app.api.ReviewClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.model.Review
import app.pagination.PaginatedApiResponse
import app.cache.CacheTable

/**
 * The table is CREDIT_REVIEWS while the entity name is reviews, so the two names differ here.
 */
class ReviewRepository(
    private val api: ReviewClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<Review>(
    entity = "reviews",
    tableName = CacheTable.CREDIT_REVIEWS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor,
) {

    /**
     * All four arguments go to fetchPage unchanged.
     */
    override suspend fun requestPage(page: Int, pageSize: Int, search: String, forceRefresh: Boolean) =
        api.fetchPage(page, pageSize, search, forceRefresh)

    override suspend fun requestItem(item: String) = api.fetchByKey(item)

    /**
     * Forwards the id to requestById.
     */
    override suspend fun deleteFromApi(item: String) = api.requestById(item)

    override fun encodeEntity(response: PaginatedApiResponse<Review>): String =
        json.encodeToString(response)

    /**
     * Must read any string encodeEntity writes, including cached ones.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Review> =
        json.decodeFromString<PaginatedApiResponse<Review>>(jsonStr)

    override fun encodeValue(item: Review): String =
        json.encodeToString(item)

    /**
     * Turns encodeValue output back into a Review.
     */
    override fun parseValue(jsonStr: String): Review =
        json.decodeFromString<Review>(jsonStr)
}
