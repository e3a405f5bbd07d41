package app.auth

import app.di.TokenManager
import app.result.ApiError
import app.result.Failure
import app.result.Result2
import app.result.Success
import app.serialization.AuthTokens
import auth.dto.AuthApiClient

/**
 * Renews the session when a request comes back 401: trades the stored refresh token for new
 * tokens on the "refreshClient" auth client (which carries no bearer interceptor) and stores them.
 */
class RefreshTokenProvider(
    private val authApiClient: AuthApiClient,
    private val tokenManager: TokenManager,
) {
    suspend fun refresh(): Result2<AuthTokens> {
        val tokens = tokenManager.getTokens() ?: return Failure(ApiError("No refresh token available"))
        val result = authApiClient.refreshSession(tokens.refreshToken)
        if (result is Success) tokenManager.saveTokens(result.value)
        return result
    }
}
