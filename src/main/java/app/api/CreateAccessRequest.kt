package app.api

import kotlinx.serialization.Serializable

/**
 * password has no default, so decoding fails without it. employeeId may be absent.
 */
@Serializable
data class CreateAccessRequest(
    val employeeId: String? = null,
    val password: String
)
