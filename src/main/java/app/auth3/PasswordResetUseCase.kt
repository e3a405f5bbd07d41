package app.auth3

import app.auth4.AuthRepository

/**
 * Holds the repository privately and declares nothing else.
 */
class PasswordResetUseCase(authRepository: AuthRepository) {
    private val authRepository = authRepository
}
