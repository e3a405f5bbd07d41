package app.loader

import app.auth4.CacheRead
import app.auth4.EntityCache
import app.auth4.SessionManager
import app.cache2.ProductRepository
import app.model.Product
import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The list reads the screen loaders call on an entity cache: [observe] and [cachedList] emit the
 * stored first page (revalidating) and then the network answer; [fetch] is one page.
 */

/** First page of the newest items: the fresh stored copy, if any, then the answer of the API. */
fun <T : Any> EntityCache<T>.observe(pageSize: Int): Flow<CacheRead<PaginatedApiResponse<T>>> {
    val key = listKey(1, pageSize, "created_at")
    return cachedList(key) { fetchAndStore(key, 1, pageSize, "created_at", true) }
}

/** One page of the newest items, from the cache when it is current. */
suspend fun <T : Any> EntityCache<T>.fetch(page: Int, pageSize: Int): Result2<PaginatedApiResponse<T>> =
    fetchRecentList(page, pageSize)

/**
 * The copy stored under [key], marked revalidating, then the result of [load] (stored under [key]
 * when good) unless it is that copy: revalidating too when a stored copy was shown, so a failure does not replace it.
 */
fun <T : Any> EntityCache<T>.cachedList(
    key: String,
    load: suspend () -> Result2<PaginatedApiResponse<T>>,
): Flow<CacheRead<PaginatedApiResponse<T>>> = flow {
    val stored = cacheDao.getJsonData(key)?.let { json ->
        try { parseEntity(json) } catch (_: Exception) { null }
    }
    if (stored != null) emit(CacheRead(Success(stored), revalidating = true))
    val result = load()
    if (result is Success) {
        try { cacheDao.putEntry(ttl.inWholeMilliseconds, key, encodeEntity(result.value)) } catch (_: Exception) {}
    }
    // The answer that is the stored copy already shown is not shown again: read again, it put the list back on its first page
    // after the next page was added (at the list's end, with nothing left to ask for it).
    if (stored == null || (result as? Success)?.value != stored) emit(CacheRead(result, revalidating = stored != null))
}

/** The signed-in provider's id, which the loaders filter by. */
fun SessionManager.id(): String? = getProviderId()

/** The same id, as the receipt form reads it. */
val SessionManager.providerId: String? get() = getProviderId()

fun SessionManager.providerId(): String? = getProviderId()

/** One product page for the provider, filtered by type, status and search (blank: none). */
suspend fun ProductRepository.requestPage(
    page: Int,
    providerId: String?,
    productType: String?,
    status: String?,
    search: String?,
): Result2<PaginatedApiResponse<Product>> = loadProductPage(page, providerId.orEmpty(), productType, status, search.orEmpty())
