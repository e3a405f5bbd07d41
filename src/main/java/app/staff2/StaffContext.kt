package app.staff2

import kotlinx.serialization.Serializable

/**
 * Snapshot identitas staf.
 */
@Serializable
data class StaffContext(
    val staffId: String,
    val providerId: String,
    val employeeId: String,
    val staffRole: String,
    val permissions: List<String>,
    val assignedOutletIds: List<String>,
)
