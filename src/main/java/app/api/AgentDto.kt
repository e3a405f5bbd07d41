/*
 * Holds one agent record in serialized form, mapping snake_case keys such as full_name and
 * online_status onto properties; only id and fullName must be present, and every other field has a
 * default so a sparse payload still decodes.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Bits of seen0 follow declaration order, bit 0 for id through bit 7 (128) for licensePlate, and
 * the required mask 3 covers id and fullName; seen0 = 3 therefore yields phone "", status "active"
 * and onlineStatus "offline".
 */
@Serializable
data class AgentDto(
    val id: String,
    @SerialName("full_name") val fullName: String,
    val phone: String = "",
    @SerialName("photo_url") val photoUrl: String? = null,
    val status: String = "active",
    @SerialName("online_status") val onlineStatus: String = "offline",
    @SerialName("vehicle_brand") val vehicleBrand: String? = null,
    @SerialName("license_plate") val licensePlate: String? = null,
) {
    /** The constructor [AgentDtoSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, id: String?, fullName: String?, phone: String?, photoUrl: String?, status: String?, onlineStatus: String?, vehicleBrand: String?, licensePlate: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(3), serializer().descriptor, id) as String,
        fullName as String,
        if (seen0 and 4 != 0) phone as String else "",
        if (seen0 and 8 != 0) photoUrl else null,
        if (seen0 and 16 != 0) status as String else "active",
        if (seen0 and 32 != 0) onlineStatus as String else "offline",
        if (seen0 and 64 != 0) vehicleBrand else null,
        if (seen0 and 128 != 0) licensePlate else null,
    )
}
