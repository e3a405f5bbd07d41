/*
 * Wraps a stored set of paging and filter arguments into a no-argument suspend function that
 * reruns the owner's fetchAndCache with them on every call.
 */
package app.cache2

import app.auth4.EntityCache
import app.result.Result

internal class FetchLambda(
    private val kind: Int,
    private val owner: EntityCache<*>,
    private val key: String,
    private val page: Int,
    private val size: Int,
    private val sortOrder: String?,
    private val query: String?,
) : (suspend () -> Result<Any?>) {

    override suspend fun invoke(): Result<Any?> = when (kind) {
        // For customers forceRefresh is always true and segment is null, so each call asks for a
        // refresh with no segment filter.
        0 -> (owner as CustomerRepository).fetchAndCache(
            cacheKey = key, page = page, pageSize = size, search = sortOrder,
            forceRefresh = true, status = query, segment = null,
        )
        else -> (owner as OrdersCache).fetchAndCache(
            cacheKey = key, page = page, limit = size, sortByParam = "created_at",
            sortDirParam = true, filterParam = sortOrder, filterParam2 = query,
        )
    }
}
