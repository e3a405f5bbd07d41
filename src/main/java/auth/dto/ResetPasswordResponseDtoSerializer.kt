/*
 * Models a reset-password reply; the password_changed key maps to passwordChanged, and an absent
 * message or flag decodes as empty or false.
 */
package auth.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bersihir.infrastructure.network.api.ResetPasswordResponseDto")
data class ResetPasswordResponseDto(
    val success: Boolean,
    val message: String = "",
    @SerialName("password_changed") val passwordChanged: Boolean = false,
)
