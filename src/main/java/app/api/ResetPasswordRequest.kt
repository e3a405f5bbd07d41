package app.api

import kotlinx.serialization.Serializable

/**
 * This encodes to one "password" key and is visible only within this module.
 */
@Serializable
internal data class ResetPasswordRequest(
    val password: String,
)
