package finance

import app.laundry.ActivityType
import datetime.Instant2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One entry in an order's timeline. fromStatus and toStatus are free strings that are not checked
 * against any status type. attachments and deviceInfo are raw JSON and must be present when
 * decoding.
 */
@Serializable
data class OrderStatusTimeline(
    val id: String,
    val orderId: String,
    val entryType: ActivityType,
    val fromStatus: String?,
    val toStatus: String?,
    val occurredAt: Instant2,
    val actorType: String?,
    val actorId: String?,
    val actorName: String?,
    val actorRole: String?,
    val title: String,
    val description: String?,
    val latitude: Double?,
    val longitude: Double?,
    val locationName: String?,
    val isCustomerVisible: Boolean,
    val isProviderVisible: Boolean,
    val isAgentVisible: Boolean,
    val attachments: JsonElement,
    val durationMinutes: Int?,
    val channel: String?,
    val deviceInfo: JsonElement,
    val ipAddress: String?,
    val metadata: Map<String, JsonElement?>
)
