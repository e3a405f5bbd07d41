/*
 * Immutable snapshot of one cached JSON value and its epoch-millisecond timestamps.
 */
package app.config

data class CacheEntry(
    val jsonData: String,
    val cachedAt: Long,
    val expiresAt: Long,
)
