/*
 * Converts a courier type to and from one lowercase string for kotlinx.serialization, so the type
 * appears in payloads as a bare string such as "freelance" rather than as an object.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AgentTypeSerializer : KSerializer<CourierType> {
    override val descriptor = PrimitiveSerialDescriptor("AgentType", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): CourierType = with(CourierType.Companion) {
        // Matching is exact and case-sensitive, so "Freelance" or any other unlisted string falls
        // back to CourierTypeVariantOne, the same value that "freelance" gives.
        when (decoder.decodeString()) { "dedicated" -> CourierTypeVariantThree.INSTANCE; "freelance" -> CourierTypeVariantOne.INSTANCE; "platform" -> CourierTypeVariantTwo.INSTANCE; else -> CourierTypeVariantOne.INSTANCE }
    }
    /**
     * The written text is whatever toString() of the value returns.
     */
    override fun serialize(encoder: Encoder, value: CourierType) = encoder.encodeString(value.toString())
}
