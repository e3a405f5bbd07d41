/*
 * Wraps the auth API client with local token storage, an optional profile cache and an optional
 * session reset. Login stores the new tokens, then drops the cached profile, session and entity
 * cache. Logout clears the same local state whether or not the server call throws. Refresh uses
 * the stored refresh token and clears tokens when the server rejects it.
 */
package app.auth4

import app.di.TokenManager
import app.result.ApiError
import app.result.Failure
import app.result.Result2
import app.result.Success
import app.serialization.AuthTokens
import app.serialization.User
import auth.dto.AuthApiClient

class AuthRepository(
    val apiClient: AuthApiClient,
    private val tokenStorage: TokenManager,
    private val profileCache: UserProfileCache? = null,
    private val logoutListener: SessionManager? = null
) {

    suspend fun getUserProfile(): Result2<User> {
        // Return cached profile if within the 15-minute window
        profileCache?.getCachedProfile()?.let { return Success(it) }

        // A network success saves the profile, which restamps its cache time. A failure returns
        // any cached profile regardless of age, and only returns the error when none is cached.
        return when (val result = apiClient.fetchCurrentUser()) {
            is Success -> {
                profileCache?.saveProfile(result.value)
                result
            }
            is Failure -> {
                // Fall back to any cached profile, even an expired one
                profileCache?.getCachedProfileAnyAge()
                    ?.let { Success(it) }
                    ?: result
            }
        }
    }

    suspend fun isSessionValid(): Boolean {
        val hasToken = tokenStorage.hasAccessToken()
        // With no access token this returns false without consulting isLoggedIn.
        if (!hasToken) return false
        val tokenValid = tokenStorage.isLoggedIn()
        return tokenValid
    }

    suspend fun login(username: String, password: String): Result2<AuthTokens> {
        return when (val result = apiClient.login(username, password)) {
            is Success -> {
                tokenStorage.saveTokens(result.value)
                // The cached profile and lists are keyed by entity alone, and the kept session (outlets, staff role)
                // is what resolveLogin restores: one signing in after another's session ended without a logout reads their own.
                profileCache?.clearCachedProfile()
                logoutListener?.resetSession()
                // Errors from the entity cache store are swallowed, so they cannot turn a
                // successful login into a failure.
                runCatching { app.config.EntityCacheStore().removeEntriesWithPrefix("") }
                Success(result.value)
            }
            is Failure -> result
        }
    }

    suspend fun logout(): Result2<Unit> {
        return try {
            apiClient.logout()
            tokenStorage.clearTokens()
            profileCache?.clearCachedProfile()
            logoutListener?.resetSession()
            Success(Unit)
        } catch (e: Exception) {
            tokenStorage.clearTokens()
            profileCache?.clearCachedProfile()
            logoutListener?.resetSession()
            Success(Unit)
        }
    }

    suspend fun refreshSession(): Result2<AuthTokens> {
        // If no refresh token is stored, this returns a Failure without making a network call.
        val refreshTokenValue = tokenStorage.secureStorage.securePrefs
            .getString("refresh_token", null) ?: return Failure(
            ApiError("No refresh token available"))

        return when (val result = apiClient.refreshSession(refreshTokenValue)) {
            is Success -> {
                tokenStorage.saveTokens(result.value)
                Success(result.value)
            }
            is Failure -> {
                // A rejected refresh clears the stored tokens before the failure is returned.
                tokenStorage.clearTokens()
                result
            }
        }
    }
}
