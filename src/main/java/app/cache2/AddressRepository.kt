/*
 * Binds addresses to the EntityCache base. The network hooks pass their arguments straight to
 * AddressApi and return its Result2 untouched. The codec hooks turn single Address values and
 * paginated pages into JSON text and back, using the inherited json instance. Named arguments pass
 * the name "addresses", the ADDRESSES table, the store and the monitor to the base.
 */
package app.cache2

import app.api.AddressApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.model.Address

class AddressRepository(
    private val api: AddressApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Address>(
    entity = "addresses",
    tableName = CacheTable.ADDRESSES,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor
) {
    override suspend fun requestPage(
        page: Int,
        size: Int,
        sortBy: String,
        descending: Boolean
    ): Result2<PaginatedApiResponse<Address>> = api.fetchPage(page, size, sortBy, descending)

    override suspend fun requestItem(id: String): Result2<Address> = api.fetchByKey(id)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Address> =
        json.decodeFromString(PaginatedApiResponse.serializer(Address.serializer()), jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<Address>): String =
        json.encodeToString(PaginatedApiResponse.serializer(Address.serializer()), response)

    /**
     * Decoding malformed text throws from kotlinx.serialization, and nothing here catches it, so
     * the exception reaches the caller.
     */
    override fun parseValue(jsonStr: String): Address =
        json.decodeFromString(Address.serializer(), jsonStr)

    override fun encodeValue(value: Address): String =
        json.encodeToString(Address.serializer(), value)

    override suspend fun deleteFromApi(id: String): Result2<Unit> = api.requestById(id)
}
