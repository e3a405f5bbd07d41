/*
 * Reads and writes ServiceTier as one string. Four words map to tier constants, and unknown input
 * resolves to the standard tier.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ServiceLevelSerializer : KSerializer<ServiceTier> {
    /**
     * A primitive string descriptor, so a tier appears as a plain scalar in encoded data.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ServiceLevel", PrimitiveKind.STRING)

    /**
     * Comparison is exact, so "Express" with a capital letter falls through to the standard tier
     * just like unlisted text.
     */
    override fun deserialize(decoder: Decoder): ServiceTier = when (decoder.decodeString()) {
        "standard" -> StandardTier.INSTANCE
        "express" -> ExpressLevel.EXPRESS
        "premium" -> PremiumLevel.PREMIUM
        "limited" -> LimitedLevel.LIMITED
        else -> StandardTier.INSTANCE
    }

    /**
     * Writes toString output, so round-tripping depends on that text being one of the four keys.
     */
    override fun serialize(encoder: Encoder, value: ServiceTier) {
        encoder.encodeString(value.toString())
    }
}
