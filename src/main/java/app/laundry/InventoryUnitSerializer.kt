/*
 * Maps stored unit strings to UnitOfMeasure2 singletons and back: decoding matches the text
 * against seven fixed keys, and encoding writes toString output.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for UnitOfMeasure2 (serial name "InventoryUnit") that reads its
 * lowercase string values; unknown values fall back to KG.
 */
object InventoryUnitSerializer : KSerializer<UnitOfMeasure2> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("InventoryUnit", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): UnitOfMeasure2 {
    val value = decoder.decodeString()
    // Matching is exact and case-sensitive, so "KG" or "Kg" misses every branch and returns the
    // same object as "kg" instead of failing.
    return when (value) {
      "kg" -> StockTransferItem.INSTANCE
      "liter" -> InvoiceItem.INSTANCE
      "ml" -> ReturnItem.INSTANCE
      "pieces" -> PiecesUnit.INSTANCE
      "box" -> DefaultExtraService.INSTANCE
      "pack" -> PackUnit2.INSTANCE
      "roll" -> RollUnit2.INSTANCE
      else -> StockTransferItem.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: UnitOfMeasure2) {
    // Reading this output back gives the same unit only when toString returns one of the seven
    // keys above.
    encoder.encodeString(value.toString())
  }
}
