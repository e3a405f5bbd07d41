/*
 * Decodes NotificationType from a plain string by exact key match and encodes it through toString,
 * keeping no state between calls.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Deserializes NotificationType from strings. Handles: order, payment, reminder, promo, system, marketing, alert */
object NotificationTypeSerializer : KSerializer<NotificationType> {
    override val descriptor = PrimitiveSerialDescriptor("NotificationType", PrimitiveKind.STRING)
    /**
     * "promo" yields CreateItemContinuation2 and "alert" yields SentItem. Any other unlisted key,
     * including a differently cased one like "Order", falls back to NotificationTypeOrder, so this
     * method never rejects input.
     */
    override fun deserialize(decoder: Decoder): NotificationType = when (decoder.decodeString()) {
        "order" -> NotificationTypeOrder.INSTANCE
        "payment" -> NotificationTypePayment.INSTANCE
        "reminder" -> NotificationTypeReminder.INSTANCE
        "promo" -> CreateItemContinuation2.INSTANCE
        "system" -> NotificationTypeSystem.INSTANCE
        "marketing" -> NotificationTypeMarketing.INSTANCE
        "alert" -> SentItem.INSTANCE
        else -> NotificationTypeOrder.INSTANCE
    }
    override fun serialize(encoder: Encoder, value: NotificationType) = encoder.encodeString(value.toString())
}
