/*
 * Converts StockStatus to and from a plain string for kotlinx.serialization, with no state shared
 * between reading and writing.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BatchStatusSerializer : KSerializer<StockStatus> {
    override val descriptor = PrimitiveSerialDescriptor("BatchStatus", PrimitiveKind.STRING)
    /**
     * Matching is exact and case-sensitive. Unknown text falls back to ScheduledSlot.INSTANCE, the
     * same result as "available", rather than failing.
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "available"   -> ScheduledSlot.INSTANCE
        "expired"     -> Address2.INSTANCE
        "depleted"    -> FilterAction.INSTANCE
        "quarantine"  -> QuarantinedStock.INSTANCE
        else          -> ScheduledSlot.INSTANCE
    }
    /**
     * Reads back as the same value only when toString returns one of the keys above.
     */
    override fun serialize(encoder: Encoder, value: StockStatus) = encoder.encodeString(value.toString())
}
