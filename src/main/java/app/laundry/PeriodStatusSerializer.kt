/*
 * Maps period status strings to ShopStatus singletons and back. Five exact keys are recognised;
 * any other string decodes as the "open" value, so decoding never throws.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PeriodStatusSerializer : KSerializer<ShopStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PeriodStatus", PrimitiveKind.STRING)
    /**
     * For example, "closed" yields the fifth value, but "CLOSED" has no branch of its own and
     * falls back to the "open" value.
     */
    override fun deserialize(decoder: Decoder): ShopStatus = when (decoder.decodeString()) {
        "open" -> GroupMFirst.INSTANCE
        "adjusting" -> PeriodStatusAdjusting.INSTANCE
        "closing" -> GroupMSingleton.INSTANCE
        "locked" -> GroupMTSingleton.INSTANCE
        "closed" -> PeriodStatusClosed.INSTANCE
        else -> GroupMFirst.INSTANCE
    }
    /**
     * Encodes with toString, so decoding returns the same value only if toString prints one of the
     * five keys.
     */
    override fun serialize(encoder: Encoder, value: ShopStatus) = encoder.encodeString(value.toString())
}
