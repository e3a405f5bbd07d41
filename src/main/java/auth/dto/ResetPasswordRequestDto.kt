/*
 * Carries the reset token with the new password and its confirmation, which are encoded under the
 * snake_case keys new_password and confirm_password.
 */
package auth.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bersihir.infrastructure.network.api.ResetPasswordRequestDto")
data class ResetPasswordRequestDto(
    val token: String,
    @SerialName("new_password") val newPassword: String,
    @SerialName("confirm_password") val confirmPassword: String,
)
