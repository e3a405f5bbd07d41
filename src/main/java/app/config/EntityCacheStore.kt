package app.config

import app.address.CategoryComponents
import app.cache.EntityCacheQueries
import app.database.AppDatabase
import kotlinx.datetime.Clock

class EntityCacheStore {
    /**
     * Each call wraps the shared driver; throws IllegalStateException until a driver is set.
     */
    fun openDatabase(): EntityCacheQueries {
        val driver =
            CategoryComponents.sqlDriver
                ?: error("Database driver not initialized. Call initDriver() first.")
        return AppDatabase(driver).entityCacheQueries
    }

    /**
     * Store an entity's JSON with a TTL.
     * Uses INSERT OR REPLACE so it handles both create and update.
     */
    fun putEntry(
        ttlMs: Long,
        key: String,
        jsonData: String,
    ) {
        val now =
            Clock.System.now()
                .toEpochMilliseconds()
        // A zero or negative ttlMs makes the entry already expired, e.g. now=1000, ttlMs=0 gives
        // expiresAt=1000.
        val expiresAt = now + ttlMs

        openDatabase().insertEntry(
            cache_key = key,
            json_data = jsonData,
            cached_at = now,
            expires_at = expiresAt,
        )
    }

    /**
     * Get entry regardless of expiration.
     */
    fun getEntryAny(key: String): CacheEntry? {
        // Expired rows are returned too, so callers can compare expiresAt themselves.
        val entry =
            openDatabase()
                .selectAny(key)
                .executeAsOneOrNull() ?: return null

        return CacheEntry(
            jsonData = entry.json_data,
            cachedAt = entry.cached_at,
            expiresAt = entry.expires_at,
        )
    }

    /**
     * Remove a specific cache entry by key.
     */
    fun removeEntry(key: String) {
        openDatabase().deleteByKey(key)
    }

    /**
     * Remove all cache entries starting with the given prefix.
     */
    fun removeEntriesWithPrefix(prefix: String) {
        // The appended % makes this match every key beginning with prefix.
        openDatabase().deleteByPrefix(
            cache_key = "$prefix%",
        )
    }

    /**
     * Delete all expired entries (TTL-based eviction).
     */
    fun deleteExpired() {
        val now =
            Clock.System.now()
                .toEpochMilliseconds()
        openDatabase().deleteExpired(now)
    }

    /**
     * Get just the JSON data if entry is valid (not expired).
     */
    fun getJsonData(key: String): String? {
        // Expiry is checked against this call's clock; expired rows give null but stay until
        // deleteExpired runs.
        val now =
            Clock.System.now()
                .toEpochMilliseconds()
        return openDatabase()
            .selectJsonIfValid(key, now)
            .executeAsOneOrNull()
    }
}
