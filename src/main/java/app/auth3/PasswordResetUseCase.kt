package app.auth3

import app.auth4.AuthRepository
import app.result.Result2
import auth.dto.ResetPasswordResponseDto

/**
 * Sets a new password with the reset code the user received by e-mail.
 */
class PasswordResetUseCase(authRepository: AuthRepository) {
    private val authRepository = authRepository

    suspend fun reauthenticate(code: String, newPassword: String, confirmPassword: String): Result2<ResetPasswordResponseDto> =
        authRepository.apiClient.resetPassword(code, newPassword, confirmPassword)
}
