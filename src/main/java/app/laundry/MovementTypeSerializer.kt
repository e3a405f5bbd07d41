/*
 * Maps StockMovementType to and from lowercase string keys for ten movement kinds, reading them
 * with a fixed when lookup and writing values through toString.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Deserializes MovementType from lowercase strings. */
object MovementTypeSerializer : KSerializer<StockMovementType> {
    override val descriptor = PrimitiveSerialDescriptor("MovementType", PrimitiveKind.STRING)
    /**
     * The in and out halves of each pair are separate keys: "adjustment_in" yields FinishedGoods
     * and "adjustment_out" yields FinishedGoodItem. A bare "adjustment" or "transfer" matches
     * nothing and becomes MovementTypeReceipt.
     */
    override fun deserialize(decoder: Decoder): StockMovementType = when (decoder.decodeString()) {
        "receipt" -> MovementTypeReceipt.INSTANCE
        "issue" -> MovementTypeIssue.INSTANCE
        "consumption" -> MovementTypeConsumption.INSTANCE
        "adjustment_in" -> FinishedGoods.INSTANCE
        "adjustment_out" -> FinishedGoodItem.INSTANCE
        "transfer_in" -> MovementTypeTransferIn.INSTANCE
        "transfer_out" -> MovementTypeTransferOut.INSTANCE
        "return_in" -> MovementTypeReturnIn.INSTANCE
        "return_out" -> MovementTypeReturnOut.INSTANCE
        "write_off" -> MovementTypeWriteOff.INSTANCE
        else -> MovementTypeReceipt.INSTANCE
    }
    override fun serialize(encoder: Encoder, value: StockMovementType) = encoder.encodeString(value.toString())
}
