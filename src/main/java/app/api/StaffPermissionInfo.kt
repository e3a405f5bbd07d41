package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

@Serializable
data class StaffPermissionInfo(
    val id: String,
    val name: String,
    val label: String? = null
) {
    /** The constructor [StaffPermissionInfoSerializer] builds with: [seen0] marks the fields read; a missing required one throws. */
    internal constructor(seen0: Int, id: String?, name: String?, label: String?) :
        this(checkSeen(intArrayOf(seen0), intArrayOf(3), serializer().descriptor, id) as String, name as String, label)
}
