/*
 * Validates a user-entered email address and, if it passes, sends the trimmed address to the API
 * client's forgotPassword call; otherwise it returns a parse error keyed by "email".
 */
package app.auth3

import app.auth4.AuthRepository
import app.result.Failure
import app.result.ParseError
import app.result.Result2

class EmailSubmitUseCase(private val authRepository: AuthRepository) {
    suspend fun submitEmail(email: String): Result2<*> {
        val trimmed = email.trim()
        // The check runs on the trimmed value, so surrounding spaces never cause a rejection.
        if (trimmed.isBlank() || !EMAIL_REGEX.matches(trimmed)) {
            return Failure(ParseError(mapOf("email" to "Please enter a valid email")))
        }
        return authRepository.apiClient.forgotPassword(trimmed)
    }

    private companion object {
        private val EMAIL_REGEX = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    }
}
