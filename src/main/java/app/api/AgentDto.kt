package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and full_name are required. Missing keys fall back to these defaults, such as status
 * "active".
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
)
