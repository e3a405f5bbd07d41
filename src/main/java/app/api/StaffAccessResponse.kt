package app.api

import kotlinx.serialization.Serializable

/**
 * Response from staff access login.
 */
@Serializable
data class StaffAccessResponse(
    val employeeId: String,
    val password: String
)
