package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AdjustmentTypeSerializer : KSerializer<AdjustmentType> {
    override val descriptor = PrimitiveSerialDescriptor("AdjustmentType", PrimitiveKind.STRING)
    /**
     * Unlisted strings fall back to StockCountAdjustmentType, not the first entry. An unknown type
     * therefore reads the same as "stock_count".
     */
    override fun deserialize(decoder: Decoder): AdjustmentType = when (decoder.decodeString()) {
        "correction"  -> CorrectionAdjustmentType
        "stock_count" -> StockCountAdjustmentType
        "loss"        -> LossAdjustmentType
        "damage"      -> DamageAdjustmentType
        "expiry"      -> ExpiryAdjustmentType
        else          -> StockCountAdjustmentType
    }
    /**
     * A value reads back as itself only when toString() returns its matching string above.
     */
    override fun serialize(encoder: Encoder, value: AdjustmentType) = encoder.encodeString(value.toString())
}
