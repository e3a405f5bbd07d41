package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Request body for creating a pickup.
 */
@Serializable
data class CreatePickupRequest(
    @SerialName("order_id") val orderId: String,
    @SerialName("pickup_type") val pickupType: String = "scheduled",
    @SerialName("scheduled_date") val scheduledDate: String,
    @SerialName("address_line") val addressLine: String,
    @SerialName("contact_name") val contactName: String,
    @SerialName("contact_phone") val contactPhone: String,
    @SerialName("status") val status: String = "scheduled",
    @SerialName("bag_count") val bagCount: Int = 0,
    @SerialName("bag_numbers") val bagNumbers: JsonElement = JsonArray(emptyList()),
    @SerialName("photos") val photos: JsonElement = JsonArray(emptyList()),
    @SerialName("reschedule_count") val rescheduleCount: Int = 0,
    @SerialName("metadata") val metadata: JsonObject = JsonObject(emptyMap())
)
