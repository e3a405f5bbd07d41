/*
 * Converts StockMovementType2 to and from one string: nine fixed keys select a singleton on
 * decode, and encode writes value.toString().
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InventoryTransactionTypeSerializer : KSerializer<StockMovementType2> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("InventoryTransactionType", PrimitiveKind.STRING)

  /**
   * The fallback is not the first branch: unknown text such as "sale" decodes as
   * InMovementType.INSTANCE, the "stock_in" object, while OpeningStockType is reached only by the
   * exact key "initial".
   */
  override fun deserialize(decoder: Decoder): StockMovementType2 = when (decoder.decodeString()) {
    "initial" -> OpeningStockType.INSTANCE
    "stock_in" -> InMovementType.INSTANCE
    "stock_out" -> OutMovementType.INSTANCE
    "adjustment_in" -> OptionKindSingleton.INSTANCE
    "adjustment_out" -> AdjustmentMinusType.INSTANCE
    "waste" -> WasteMovementType.INSTANCE
    "return" -> ReturnMovementType.INSTANCE
    "transfer_in" -> TransferInType.INSTANCE
    "transfer_out" -> TransferOutType.INSTANCE
    else -> InMovementType.INSTANCE
  }

  /**
   * Read back as the same object only if toString() matches one of the nine keys.
   */
  override fun serialize(encoder: Encoder, value: StockMovementType2) {
    encoder.encodeString(value.toString())
  }
}
