/*
 * Converts DeliveryStatus to and from a string. Eight lifecycle words map to singleton instances,
 * and any other word resolves to the instance used for "pending".
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TaskStatusSerializer : KSerializer<DeliveryStatus> {
    /**
     * The serial name "TaskStatus" differs from the handled type DeliveryStatus, and STRING kind
     * writes it as a scalar.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("TaskStatus", PrimitiveKind.STRING)

    /**
     * Eight exact keys are checked in order. Because the else branch repeats the "pending" result,
     * input such as "paused" decodes as DeliveryDelivered.INSTANCE without error.
     */
    override fun deserialize(decoder: Decoder): DeliveryStatus = when (decoder.decodeString()) {
        "pending" -> DeliveryDelivered.INSTANCE
        "assigned" -> PromoItem.INSTANCE
        "accepted" -> ReminderActivity.INSTANCE
        "in_progress" -> DeliveryInTransit.INSTANCE
        "completed" -> DeliveryStatusFirst.INSTANCE
        "failed" -> DeliveryStatusSecond.INSTANCE
        "cancelled" -> Detergent.INSTANCE
        "rejected" -> DeliveryReturned.INSTANCE
        else -> DeliveryDelivered.INSTANCE
    }

    /**
     * The written form is toString, so a status round-trips only if that text equals its key
     * above.
     */
    override fun serialize(encoder: Encoder, value: DeliveryStatus) {
        encoder.encodeString(value.toString())
    }
}
