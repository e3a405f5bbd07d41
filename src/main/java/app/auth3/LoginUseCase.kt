/*
 * Rate-limits a login attempt, then validates the email and password locally, and only then calls
 * authRepository.login. Each rejection returns a Failure without reaching the repository:
 * RateLimitError with a wait time, or ParseError keyed by field name.
 */
package app.auth3

import app.auth4.AuthRepository
import app.ratelimit.SlidingWindowRateLimiter
import app.result.Failure
import app.result.ParseError
import app.result.RateLimitError
import app.result.Result2
import app.serialization.AuthTokens
import app.state2.ValidationError
import app.state2.ValidationOk
import app.ui.screens2.AppScreens

class LoginUseCase(
    val authRepository: AuthRepository,
    val rateLimiter: SlidingWindowRateLimiter
) {
    suspend fun login(email: String, password: String): Result2<AuthTokens> {
        if (!rateLimiter.tryAcquire()) {
            // The millisecond wait is truncated to seconds and floored at 1. For example, 2500 ms
            // gives 2, and 400 ms gives 0, which is raised to 1.
            val waitSeconds = (rateLimiter.timeUntilAvailable() / 1_000L).coerceAtLeast(1)
            return Failure(RateLimitError(
                retryAfterSeconds = waitSeconds.toInt(),
                message = "Too many login attempts. Please try again in ${AppScreens.formatDuration(waitSeconds)}."
            ))
        }

        // Validate credentials before sending to server
        val emailError = when {
            email.isBlank() -> ValidationError("Email is required")
            // The regex rejects "a@b" because it needs a dot plus two or more letters at the end.
            // It still accepts "a@b..com", which the next check catches.
            !Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email) ->
                ValidationError("Invalid email format")
            // Reject consecutive dots in the domain part
            email.substringAfter("@").contains("..") -> ValidationError("Invalid email format")
            else -> ValidationOk
        }
        if (emailError is ValidationError) {
            return Failure(ParseError(mapOf("email" to emailError.message)))
        }
        // Only emptiness is checked, so a whitespace-only password passes, unlike the isBlank
        // check on email.
        if (password.isEmpty()) {
            return Failure(ParseError(mapOf("password" to "Password is required")))
        }

        return authRepository.login(email, password)
    }
}
