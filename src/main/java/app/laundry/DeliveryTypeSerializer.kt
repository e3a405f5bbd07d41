/*
 * Maps DeliveryMethod to and from one plain string for kotlinx.serialization: serialize writes the
 * value's toString, and deserialize turns known keys back into singleton instances.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DeliveryTypeSerializer : KSerializer<DeliveryMethod> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("DeliveryType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: DeliveryMethod) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): DeliveryMethod {
        // Matching is exact and case-sensitive, so "Express", an empty string or any unlisted key
        // falls through to BasicTier.INSTANCE rather than throwing.
        return when (decoder.decodeString()) {
            "scheduled" -> BasicTier.INSTANCE
            "same_day" -> EnterpriseTier.INSTANCE
            "express" -> ExpressDelivery.INSTANCE
            "self_pickup" -> PremiumTier.INSTANCE
            else -> BasicTier.INSTANCE
        }
    }
}
