package finance

import app.laundry.DefaultNotificationStatus
import app.laundry.NotificationChannel
import app.laundry.NotificationStatus
import app.laundry.NotificationType
import app.laundry.PriorityLevel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import datetime.Instant2

/**
 * Serialized with kotlinx.serialization, so renaming a property changes its JSON key. Every field
 * is a val, so changes go through copy(), which is shallow: a copied Notification shares the same
 * metadata map as the original.
 */
@Serializable
data class Notification(
    val id: String,
    val userId: String,
    val notificationType: NotificationType,
    val channel: NotificationChannel,
    val title: String,
    val body: String,
    val imageUrl: String?,
    val actionUrl: String?,
    val actionType: String?,
    val referenceType: String?,
    val referenceId: String?,
    val status: NotificationStatus,
    val scheduledAt: Instant2?,
    val sentAt: Instant2?,
    val deliveredAt: Instant2?,
    val readAt: Instant2?,
    val failedAt: Instant2?,
    val failureReason: String?,
    val retryCount: Int,
    val externalId: String?,
    val priority: PriorityLevel,
    val isActionable: Boolean,
    val actionTaken: Boolean,
    val actionTakenAt: Instant2?,
    val isDismissed: Boolean,
    val dismissedAt: Instant2?,
    val metadata: Map<String, JsonElement?>
) {
    // Same notification with only its status replaced.
    fun withDefaultStatus(): Notification = copy(status = DefaultNotificationStatus)
}
