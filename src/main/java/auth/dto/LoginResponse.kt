/*
 * Holds the token fields of a login reply and copies them one to one into AuthTokens; tokenType is
 * "Bearer" when the payload leaves it out.
 */
package auth.dto

import app.serialization.AuthTokens
import kotlinx.serialization.Serializable

/**
 * Login response DTO - maps to AuthTokens.
 */
@Serializable
data class LoginResponse(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long,
    val tokenType: String = "Bearer"
) {
    fun toAuthToken(): AuthTokens {
        return AuthTokens(
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresIn = expiresIn,
            tokenType = tokenType
        )
    }
}
