/*
 * Decodes notification status strings into NotificationStatus singletons and encodes them back as
 * text. Seven exact keys are recognised, and any other string becomes the "pending" value, so a
 * bad input is never rejected.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotificationStatusSerializer : KSerializer<NotificationStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NotificationStatus", PrimitiveKind.STRING)
    /**
     * Keys are compared with String equality, so case and spacing must match exactly; for example
     * "Sent" decodes as the "pending" value, not the "sent" one.
     */
    override fun deserialize(decoder: Decoder): NotificationStatus = when (decoder.decodeString()) {
        "pending" -> GroupHFirst.INSTANCE
        "scheduled" -> GroupHRSingleton.INSTANCE
        "sent" -> GroupHSingleton.INSTANCE
        "delivered" -> SpecialItem.INSTANCE
        "read" -> GroupHTSingleton.INSTANCE
        "failed" -> RushItem.INSTANCE
        "cancelled" -> DefaultAssetType.INSTANCE
        else -> GroupHFirst.INSTANCE
    }
    /**
     * Writes toString of the value, so a round trip works only when that text is one of the seven
     * keys.
     */
    override fun serialize(encoder: Encoder, value: NotificationStatus) = encoder.encodeString(value.toString())
}
