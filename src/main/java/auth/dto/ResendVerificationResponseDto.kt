/*
 * Models a resend-verification reply; fields missing on decode fall back to an empty message, no
 * email sent and a null cooldown.
 */
package auth.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResendVerificationResponseDto(
    val success: Boolean,
    val message: String = "",
    val emailSent: Boolean = false,
    val cooldownMinutes: Int? = null,
): Labeled {
    override fun label() = message
}
