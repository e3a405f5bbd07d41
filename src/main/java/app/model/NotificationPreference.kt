package app.model

import app.laundry.NotificationCategory
import app.laundry.NotificationChannel
import app.laundry.PreferenceStatus
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Notification preference of a user for one channel and category.
 */
@Serializable
data class NotificationPreference(
    val id: String,
    val userId: String,
    val channel: NotificationChannel,
    val category: NotificationCategory,
    val status: PreferenceStatus,
    val isEnabled: Boolean,
    val quietHoursEnabled: Boolean,
    val quietStart: String?,
    val quietEnd: String?,
    val frequency: String?,
    val maxPerDay: Int?,
    val data: JsonElement,
    val metadata: Map<String, JsonElement?>,
)
