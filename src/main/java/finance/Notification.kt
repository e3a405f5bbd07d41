/*
 * Notification is a serializable record of one message sent to a user, with the delivery state of
 * each channel, timestamps for its lifecycle, the state of its action and dismissal, and free-form
 * JSON metadata. Decoding goes through the internal constructor. It checks the seen bits and then
 * casts each nullable argument to its non-null property type. The companion's childSerializers
 * provides the map serializer that the metadata element needs. withDefaultStatus is a plain copy
 * and leaves every other field unchanged.
 */
package finance

import app.laundry.GroupHFirst as DefaultNotificationStatus
import app.laundry.NotificationChannel
import app.laundry.NotificationStatus
import app.laundry.NotificationType
import app.laundry.PriorityLevel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import app.model.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * None of the 27 properties has a default, so the mask 134217727 (2^27 − 1, the low 27 bits) marks
 * every element as required. The non-null casts in the internal constructor rely on checkSeen
 * passing first. The order of that constructor's parameters must match the order of the elements,
 * because bit i is tied to element i.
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
    val scheduledAt: Instant?,
    val sentAt: Instant?,
    val deliveredAt: Instant?,
    val readAt: Instant?,
    val failedAt: Instant?,
    val failureReason: String?,
    val retryCount: Int,
    val externalId: String?,
    val priority: PriorityLevel,
    val isActionable: Boolean,
    val actionTaken: Boolean,
    val actionTakenAt: Instant?,
    val isDismissed: Boolean,
    val dismissedAt: Instant?,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor NotificationSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, userId: String?, notificationType: NotificationType?, channel: NotificationChannel?, title: String?, body: String?, imageUrl: String?, actionUrl: String?, actionType: String?, referenceType: String?, referenceId: String?, status: NotificationStatus?, scheduledAt: Instant?, sentAt: Instant?, deliveredAt: Instant?, readAt: Instant?, failedAt: Instant?, failureReason: String?, retryCount: Int?, externalId: String?, priority: PriorityLevel?, isActionable: Boolean?, actionTaken: Boolean?, actionTakenAt: Instant?, isDismissed: Boolean?, dismissedAt: Instant?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(134217727), Notification.serializer().descriptor, id) as String,
        userId as String,
        notificationType as NotificationType,
        channel as NotificationChannel,
        title as String,
        body as String,
        imageUrl,
        actionUrl,
        actionType,
        referenceType,
        referenceId,
        status as NotificationStatus,
        scheduledAt,
        sentAt,
        deliveredAt,
        readAt,
        failedAt,
        failureReason,
        retryCount as Int,
        externalId,
        priority as PriorityLevel,
        isActionable as Boolean,
        actionTaken as Boolean,
        actionTakenAt,
        isDismissed as Boolean,
        dismissedAt,
        metadata as Map<String, JsonElement?>,
    )

    // Same notification with only its status replaced.
    fun withDefaultStatus(): Notification = copy(status = DefaultNotificationStatus.INSTANCE)

    /**
     * Entries are indexed by the order in which properties are declared. metadata is the 27th and
     * last property, so it sits at index 26 and is the only non-null entry. The unchecked cast
     * does not remove the other 26 nulls, so any index except 26 yields null.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
