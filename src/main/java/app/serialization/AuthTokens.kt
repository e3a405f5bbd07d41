package app.serialization

import kotlinx.datetime.Clock

/**
 * The access and refresh tokens of a session. [expiresIn] is in seconds from [issuedAtMillis],
 * the moment these tokens were received or rebuilt from storage.
 */
data class AuthTokens(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long,
    val tokenType: String = "Bearer",
    val issuedAtMillis: Long = Clock.System.now().toEpochMilliseconds(),
) {
    fun isExpired(): Boolean =
        Clock.System.now().toEpochMilliseconds() >= issuedAtMillis + expiresIn * 1000
}
