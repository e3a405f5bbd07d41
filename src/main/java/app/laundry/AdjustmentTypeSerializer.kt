/*
 * Reads and writes StockAdjustmentType values as plain strings for kotlinx.serialization.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AdjustmentTypeSerializer : KSerializer<StockAdjustmentType> {
    override val descriptor = PrimitiveSerialDescriptor("AdjustmentType", PrimitiveKind.STRING)
    /**
     * Five codes are matched exactly. An unknown code becomes StockCountAdjustmentType.INSTANCE,
     * the same object as "stock_count", so after decoding the two cases cannot be told apart.
     */
    override fun deserialize(decoder: Decoder): StockAdjustmentType = when (decoder.decodeString()) {
        "correction"  -> StandardTerm.INSTANCE
        "stock_count" -> StockCountAdjustmentType.INSTANCE
        "loss"        -> LossAdjustmentType.INSTANCE
        "damage"      -> CustomTerm.INSTANCE
        "expiry"      -> ExtendedTerm.INSTANCE
        else          -> StockCountAdjustmentType.INSTANCE
    }
    /**
     * Output is the object's toString text, so a value survives a round trip only when that text
     * is one of the five codes.
     */
    override fun serialize(encoder: Encoder, value: StockAdjustmentType) = encoder.encodeString(value.toString())
}
