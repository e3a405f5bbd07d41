/*
 * A suspend function object that, when invoked with a timestamp string, fetches one fixed page of
 * customers or orders straight from the owner's API, newest created first.
 */
package app.cache2

import app.auth4.EntityCache
import app.result.Result

/**
 * kind must match owner's real type: 0 needs a CustomerRepository, anything else an OrdersCache,
 * or invoke throws ClassCastException.
 */
internal class FetchKeyedLambda(
    private val kind: Int,
    private val owner: EntityCache<*>,
    private val page: Int,
    private val size: Int,
    private val sortOrder: String?,
    private val query: String?,
) : (suspend (String?) -> Result<Any?>) {

    override suspend fun invoke(param: String?): Result<Any?> = when (kind) {
        // Kind 0 passes the argument as updatedAt. Any other kind casts to OrdersCache and
        // passes it as updatedAt too.
        0 -> (owner as CustomerRepository).customerApi.fetchCustomerPage(
            page = page, limit = size, sort = "created_at", descending = true,
            search = sortOrder, status = query, updatedAt = param,
        )
        else -> (owner as OrdersCache).orderApi.listOrders(
            page = page, limit = size, sort = "created_at", descending = true,
            outletId = sortOrder, customerId = query, updatedAt = param,
        )
    }
}
