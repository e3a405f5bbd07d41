package app.api

import kotlinx.serialization.Serializable

@Serializable
data class StaffPermissionInfo(
    val id: String,
    val name: String,
    val label: String? = null
)
