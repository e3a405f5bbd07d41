package app.api

import kotlinx.serialization.Serializable

/**
 * Absent optional fields decode to null or empty lists. All others are required.
 */
@Serializable
data class StaffContextByUserIdResponse(
    val staffId: String,
    val providerId: String,
    val employeeId: String? = null,
    val role: String,
    val permissions: List<String> = emptyList(),
    val assignedOutletIds: List<String> = emptyList(),
)

/** The names StaffApi and the auth use cases give this response. */
typealias StaffContextResponse = StaffContextByUserIdResponse
typealias StaffProfile = StaffContextByUserIdResponse
