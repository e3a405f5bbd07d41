package auth.dto

import kotlinx.serialization.Serializable

/**
 * Both fields have no default, so both must be present: the address and the code mailed to it.
 */
@Serializable
data class VerifyEmailRequestDto(
    val email: String,
    val otp: String,
)
