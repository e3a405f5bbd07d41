package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serial name is "BatchStatus" while the Kotlin type is StockStatus. Formats see the descriptor
 * name.
 */
object BatchStatusSerializer : KSerializer<StockStatus> {
    override val descriptor = PrimitiveSerialDescriptor("BatchStatus", PrimitiveKind.STRING)
    /**
     * Unlisted strings decode as ScheduledSlot, the "available" value.
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "available"   -> ScheduledSlot
        "expired"     -> BatchStatusExpired
        "depleted"    -> BatchStatusDepleted
        "quarantine"  -> QuarantinedStock
        else          -> ScheduledSlot
    }
    override fun serialize(encoder: Encoder, value: StockStatus) = encoder.encodeString(value.toString())
}
