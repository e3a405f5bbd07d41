/*
 * Serializable resend-verification response whose flag and cooldown use snake_case JSON names and
 * take their defaults when absent.
 */
package auth.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResendVerificationResponseDto(
    val success: Boolean,
    val message: String = "",
    @SerialName("email_sent") val emailSent: Boolean = false,
    @SerialName("cooldown_minutes") val cooldownMinutes: Int? = null,
)
