/*
 * Persists the access and refresh tokens in SecureStorage's encrypted preferences and rebuilds an
 * AuthTokens from them. getTokens returns null unless both keys are present. isLoggedIn builds on
 * getTokens, while hasAccessToken checks only the access key.
 */
package app.di

import app.serialization.AuthTokens

/**
 * Manages token persistence in secure storage.
 */
class TokenManager(val secureStorage: SecureStorage) {

    private val ACCESS_TOKEN_KEY = "access_token"
    private val REFRESH_TOKEN_KEY = "refresh_token"

    suspend fun saveTokens(tokens: AuthTokens) {
        secureStorage.securePrefs.edit()
            .putString(ACCESS_TOKEN_KEY, tokens.accessToken)
            .apply()

        // Each token goes through its own edit and asynchronous apply, so the two writes are
        // separate commits.
        secureStorage.securePrefs.edit()
            .putString(REFRESH_TOKEN_KEY, tokens.refreshToken)
            .apply()
    }

    suspend fun getTokens(): AuthTokens? {
        val accessToken = secureStorage.securePrefs.getString(ACCESS_TOKEN_KEY, null)
            ?: return null

        val refreshToken = secureStorage.securePrefs.getString(REFRESH_TOKEN_KEY, null)
            ?: return null

        // Only the two token strings are stored, so every read fills expiresIn with 3600 and
        // tokenType with "Bearer", whatever was saved.
        return AuthTokens(
            expiresIn = 3600L,
            accessToken = accessToken,
            refreshToken = refreshToken,
            tokenType = "Bearer",
        )
    }

    suspend fun hasAccessToken(): Boolean {
        return secureStorage.securePrefs.getString(ACCESS_TOKEN_KEY, null) != null
    }

    suspend fun clearTokens() {
        secureStorage.securePrefs.edit().remove(ACCESS_TOKEN_KEY).apply()
        secureStorage.securePrefs.edit().remove(REFRESH_TOKEN_KEY).apply()
    }

    // Yields false when no tokens are stored
    suspend fun isLoggedIn(): Boolean {
        val tokens = getTokens() ?: return false
        // Expiry is judged by AuthTokens.isExpired on the rebuilt object, which always carries the
        // fixed expiresIn.
        return !tokens.isExpired()
    }
}
