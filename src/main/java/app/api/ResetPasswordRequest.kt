package app.api

import kotlinx.serialization.Serializable

/**
 * This encodes to one "password" key and is visible only within this module.
 */
@Serializable
data class ResetPasswordRequest(
    val password: String,
)
