package app.cache2

import app.auth4.EntityCache

/**
 * Calls the API directly rather than fetchAndCache, and the nullable invoke argument becomes the
 * filter.
 */
internal class FetchKeyedLambda(
    private val kind: Int,
    private val owner: EntityCache<*>,
    private val page: Int,
    private val size: Int,
    private val sortOrder: String,
    private val query: String,
) : (suspend (String?) -> Result<Any?>) {

    override suspend fun invoke(param: String?): Result<Any?> = when (kind) {
        // Kind 0 passes the argument as deletedFilter. Any other kind casts to OrdersCache and
        // passes it as statusFilter.
        0 -> (owner as CustomerRepository).customerApi.fetchCustomerPageWithDefaults(
            page = page, size = size, sort = "created_at", include = true,
            sortOrder = sortOrder, query = query, deletedFilter = param,
        )
        else -> (owner as OrdersCache).api.listOrders(
            page = page, size = size, sort = "created_at", include = true,
            sortOrder = sortOrder, query = query, statusFilter = param,
        )
    }
}
