/*
 * Serializable request body carrying the single email address for a verification resend.
 */
package auth.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResendVerificationRequestDto(
    val email: String,
)
