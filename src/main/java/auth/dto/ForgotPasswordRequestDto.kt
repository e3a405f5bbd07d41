/*
 * Carries the email address for a forgot-password request, serialized with kotlinx.serialization.
 */
package auth.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bersihir.infrastructure.network.api.ForgotPasswordRequestDto")
data class ForgotPasswordRequestDto(
    val email: String,
)
