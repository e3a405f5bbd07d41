/*
 * Reads and writes OperatingStatus as a single string. Writing relies on toString, so a value
 * round-trips only if its toString is one of the four keys matched below.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FinancialPeriodStatusSerializer : KSerializer<OperatingStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FinancialPeriodStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: OperatingStatus) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): OperatingStatus {
        // Unknown or differently cased input, such as "Closed", becomes NegativeRating.INSTANCE
        // without any error, the same result as "open".
        return when (decoder.decodeString()) {
            "open" -> NegativeRating.INSTANCE
            "closing" -> ClosingPeriod.INSTANCE
            "closed" -> ClosedPeriod.INSTANCE
            "locked" -> PositiveRating.INSTANCE
            else -> NegativeRating.INSTANCE
        }
    }
}
