/*
 * Memoizes suspend loader results per string key for a caller-given lifetime, running every lookup
 * and load under one Mutex.
 */
package app.auth

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

class ExpiringCache {

    private val entries = mutableMapOf<String, CacheEntry>()
    private val mutex = Mutex()

    @Suppress("UNCHECKED_CAST")
    internal suspend fun <T> getOrPut(
        key: String,
        ttlMillis: Long,
        loader: suspend () -> T
    ): T {
        mutex.withLock {
            val now = Clock.System.now().toEpochMilliseconds()
            val cached = entries[key]
            // An entry is reused only while its expiry is after now: with now 1000 and ttl 500 it
            // is stored until 1500, and a read at 1500 reloads it.
            if (cached != null && cached.expiresAt > now) {
                return cached.data as T
            }
            // If the loader throws, nothing is stored for the key.
            val value = loader()
            entries[key] = CacheEntry(value, now + ttlMillis)
            return value
        }
    }

    internal suspend fun remove(key: String) {
        mutex.withLock {
            entries.remove(key)
        }
    }
}
