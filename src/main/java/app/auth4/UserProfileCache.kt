package app.auth4

import app.di.PreferenceStore
import app.serialization.User
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

/**
 * Caches the user profile with a 15-minute TTL.
 * If the last fetch was less than 15 minutes ago, the cached profile is reused.
 * On fetch failure, falls back to the most recent cached profile regardless of age.
 */
class UserProfileCache(private val storage: PreferenceStore) {

    private val json = Json { ignoreUnknownKeys = true; prettyPrint = false }

    suspend fun getCachedProfile(): User? {
        val profileJson = storage.getString2(CACHE_KEY_PROFILE) ?: return null
        // A missing timestamp counts as no cache, rather than treating the 0L default as a time.
        val cachedAt = storage.prefs
            .getLong(CACHE_KEY_TIMESTAMP, 0L).takeIf {
                storage.prefs.contains(CACHE_KEY_TIMESTAMP)
            } ?: return null

        val now = Clock.System.now().toEpochMilliseconds()
        val ageMs = now - cachedAt
        // CACHE_TTL_MS is 15 * 60 * 1000 = 900000 ms. An age of exactly 900000 ms still counts as
        // fresh.
        if (ageMs > CACHE_TTL_MS) return null // Expired—force refresh attempt

        return try {
            json.decodeFromString(User.serializer(), profileJson)
        } catch (e: Exception) {
            // An undecodable profile is removed along with its timestamp, so later reads skip it.
            clearCachedProfile()
            null
        }
    }

    /** Returns the cached profile without checking expiry — used as a network-failure fallback. */
    suspend fun getCachedProfileAnyAge(): User? {
        val profileJson = storage.getString2(CACHE_KEY_PROFILE) ?: return null
        return try {
            json.decodeFromString(User.serializer(), profileJson)
        } catch (e: Exception) {
            clearCachedProfile()
            null
        }
    }

    suspend fun saveProfile(user: User) {
        try {
            val profileJson = json.encodeToString(User.serializer(), user)
            storage.setString(CACHE_KEY_PROFILE, profileJson)
            val nowEpoch = Clock.System.now().toEpochMilliseconds()
            // The profile is written before its timestamp. If this write fails, only
            // getCachedProfileAnyAge can return the profile.
            storage.prefs.edit().putLong(CACHE_KEY_TIMESTAMP, nowEpoch).apply()
        } catch (e: Exception) {
            // Caching is best-effort; failures are ignored
        }
    }

    suspend fun clearCachedProfile() {
        storage.remove2(CACHE_KEY_PROFILE)
        storage.remove2(CACHE_KEY_TIMESTAMP)
    }

    companion object {
        private const val CACHE_KEY_PROFILE = "cached_user_profile"
        private const val CACHE_KEY_TIMESTAMP = "cached_user_profile_at"
        private const val CACHE_TTL_MS = 15 * 60 * 1000L
    }
}
