/*
 * Registers an account after a chain of checks, each of which returns early with a Failure: a
 * sliding-window rate limit, the email format, the password rules, then password confirmation.
 * Only input that passes every check reaches the API client's register call.
 */
package app.auth3

import app.auth4.AuthRepository
import app.ratelimit.SlidingWindowRateLimiter
import app.result.Failure
import app.result.ParseError
import app.result.RateLimitError
import app.result.Result2
import app.state2.PasswordError
import app.state2.PasswordRules
import app.state2.ValidationError
import app.state2.ValidationOk
import app.ui.screens2.AppScreens
import app.ui.screens2.AppScreens2

class RegisterUseCase(private val authRepository: AuthRepository, private val rateLimiter: SlidingWindowRateLimiter) {
    suspend fun register(email: String, password: String, confirmPassword: String): Result2<*> {
        // The permit is taken before any validation, so rejected input still counts toward the
        // limit.
        if (!rateLimiter.tryAcquire()) {
            val waitMs = rateLimiter.timeUntilAvailable()
            // Milliseconds are truncated to whole seconds but never go below one: 2500 ms gives 2
            // and 400 ms gives 1.
            val seconds = (waitMs / 1000).coerceAtLeast(1L)
            return Failure(RateLimitError(seconds.toInt(), "Too many registration attempts. Please try again in ${AppScreens.formatDuration(seconds)}."))
        }
        val validation: AppScreens = when {
            email.isBlank() -> ValidationError("Email is required")
            !Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email) -> ValidationError("Invalid email format")
            // The regex allows repeated dots in the domain, so an address like a@x..com passes it
            // and is rejected here.
            email.substringAfter("@").contains("..") -> ValidationError("Invalid email format")
            else -> ValidationOk
        }
        if (validation is ValidationError) {
            return Failure(ParseError(mapOf("email" to validation.message)))
        }
        val passwordCheck: AppScreens2 = PasswordRules.validate(password)
        if (passwordCheck is PasswordError) {
            return Failure(ParseError(mapOf("password" to PasswordRules.errorMessage(passwordCheck.reason))))
        }
        if (password != confirmPassword) {
            return Failure(ParseError(mapOf("confirmPassword" to "Passwords do not match")))
        }
        return authRepository.apiClient.register(email, password, confirmPassword)
    }
}
