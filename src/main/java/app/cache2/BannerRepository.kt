/*
 * Fits banners into EntityCache, with the name "banners" and the table BANNERS. The network
 * overrides forward to BannerApiClient and return its Result2 as is. The codec overrides convert
 * Banner values and pages to and from JSON through the inherited json, and nothing is held in this
 * class itself.
 */
package app.cache2

import app.api.BannerApiClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.model.Banner

class BannerRepository(
    private val api: BannerApiClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Banner>(
    entity = "banners",
    tableName = CacheTable.BANNERS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor
) {
    override suspend fun requestPage(
        page: Int,
        size: Int,
        sortBy: String,
        descending: Boolean
    ): Result2<PaginatedApiResponse<Banner>> = api.fetchPage(page, size, sortBy, descending)

    override suspend fun requestItem(id: String): Result2<Banner> = api.fetchByKey(id)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Banner> =
        json.decodeFromString(PaginatedApiResponse.serializer(Banner.serializer()), jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<Banner>): String =
        json.encodeToString(PaginatedApiResponse.serializer(Banner.serializer()), response)

    override fun parseValue(jsonStr: String): Banner =
        json.decodeFromString(Banner.serializer(), jsonStr)

    /**
     * encodeValue and parseValue use the plain Banner serializer, while the entity pair wraps it
     * in PaginatedApiResponse, so single items and pages are stored in different JSON shapes.
     */
    override fun encodeValue(value: Banner): String =
        json.encodeToString(Banner.serializer(), value)

    override suspend fun deleteFromApi(id: String): Result2<Unit> = api.requestById(id)
}
