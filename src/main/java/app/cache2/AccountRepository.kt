/*
 * Adapts EntityCache to accounts: each override either forwards to AccountClient unchanged or
 * converts between JSON text and Account values with the inherited json instance. The base gets
 * the name "accounts", the ACCOUNTS table, the store and the monitor, and this class keeps no
 * state of its own.
 */
package app.cache2

import app.api.AccountClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.pagination.PaginatedApiResponse
import app.result.Result2
import finance.Account

class AccountRepository(
    private val api: AccountClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Account>("accounts", CacheTable.ACCOUNTS, cacheDao, connectivityMonitor) {

    override suspend fun requestPage(
        page: Int,
        size: Int,
        sortBy: String,
        descending: Boolean
    ): Result2<PaginatedApiResponse<Account>> = api.fetchPage(page, size, sortBy, descending)

    override suspend fun requestItem(id: String): Result2<Account> = api.fetchByKey(id)

    /**
     * Generic types are erased at runtime, so the page wrapper's serializer is built from
     * Account.serializer(). encodeEntity must use the same pairing, or stored text will no longer
     * decode.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Account> =
        json.decodeFromString(PaginatedApiResponse.serializer(Account.serializer()), jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<Account>): String =
        json.encodeToString(PaginatedApiResponse.serializer(Account.serializer()), response)

    override fun parseValue(jsonStr: String): Account =
        json.decodeFromString(Account.serializer(), jsonStr)

    override fun encodeValue(value: Account): String =
        json.encodeToString(Account.serializer(), value)

    override suspend fun deleteFromApi(id: String): Result2<Unit> = api.requestById(id)
}
