/*
 * Adapts EntityCache to Notification values: the base class gets the name "notifications",
 * CacheTable.NOTIFICATIONS, the store and the connectivity monitor, while the overrides supply the
 * network calls and JSON conversions it relies on. Every override is a single delegation with no
 * state of its own.
 */
package app.cache2

import app.api.NotificationClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.config.EntityCacheStore
import app.cache.CacheTable
import finance.Notification
import app.pagination.PaginatedApiResponse
import app.result.Result2

/**
 * Cache manager for notification entities.
 *
 * Supplies the notification-specific serialization and API calls to [EntityCache].
 */
class NotificationsCache(
    private val api: NotificationClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Notification>(
    "notifications",
    CacheTable.NOTIFICATIONS,
    cacheDao,
    connectivityMonitor
) {
    /**
     * Single-item fetch; the client's Result2, failure included, is returned as is.
     */
    override suspend fun requestItem(key: String): Result2<Notification> =
        api.fetchByKey(key)
    override suspend fun deleteFromApi(key: String): Result2<Unit> =
        api.requestById(key)

    /**
     * parseEntity must read exactly what encodeEntity writes, and both wrap
     * Notification.serializer() in the same paginated serializer, so change them together.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Notification> =
        json.decodeFromString(PaginatedApiResponse.serializer(Notification.serializer()), jsonStr)
    override fun parseValue(jsonStr: String): Notification =
        json.decodeFromString(Notification.serializer(), jsonStr)
    override fun encodeEntity(response: PaginatedApiResponse<Notification>): String =
        json.encodeToString(PaginatedApiResponse.serializer(Notification.serializer()), response)
    override fun encodeValue(item: Notification): String =
        json.encodeToString(Notification.serializer(), item)

    override suspend fun requestPage(page: Int, limit: Int, sortBy: String, sortAsc: Boolean): Result2<PaginatedApiResponse<Notification>> =
        api.fetchPage(page, limit, sortBy, sortAsc)
}
