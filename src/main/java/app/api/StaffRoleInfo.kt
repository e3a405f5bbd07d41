package app.api

import kotlinx.serialization.Serializable

/**
 * Informasi role staff.
 */
@Serializable
public data class StaffRoleInfo(
    public val id: String,
    public val name: String,
    public val label: String? = null,
)
