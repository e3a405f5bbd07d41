/*
 * Pairs a cached value with the epoch-millisecond time at which it becomes stale.
 */
package app.auth

internal data class CacheEntry(
    val data: Any?,
    val expiresAt: Long
)
