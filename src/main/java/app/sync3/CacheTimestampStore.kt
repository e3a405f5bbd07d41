@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.sync3

import app.config.EntityCacheStore
import java.time.Clock
import java.util.concurrent.CancellationException
import mc.d
import kotlinx.datetime.Instant

/**
 * Pairs the cache DAO with the remote data source.
 */
class CacheTimestampStore constructor(
    private val cacheDao: EntityCacheStore,
    private val remoteSource: AgentDto?
) {
    /**
     * With no remote source, the result is built from the current UTC instant instead.
     */
    suspend fun getLastSyncTime(key: String): SyncResult = if (remoteSource != null) remoteSource.fetchLastSyncTime(key) else applyLocalCacheFallback(
        Instant(
            Clock.systemUTC().instant()
        ).d()
    )

    /** The last sync with no entity key: the time of the last full sync (getLastSyncTime(key) falls back to it). */
    suspend fun getLastSyncTime(): SyncResult = getLastSyncTime("")

    // Without a remote source, report the current time with no changes.
    private suspend fun applyLocalCacheFallback(defaultSinceMs: Long): SyncResult {
        try {
            cacheDao.deleteExpired()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { }
        return SyncResult(defaultSinceMs, 0, 0)
    }

}
