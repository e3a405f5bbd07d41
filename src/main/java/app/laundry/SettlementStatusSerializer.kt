/*
 * Maps settlement-status strings to OrderStatus2 singletons and back: decoding matches the exact
 * text against five keys with a default, and encoding writes toString output.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for SettlementStatus that reads its lowercase string values;
 * unknown values fall back to PENDING.
 */
object SettlementStatusSerializer : KSerializer<OrderStatus2> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("SettlementStatus", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): OrderStatus2 {
    val value = decoder.decodeString()
    // "pending" and the else branch share HoldItem.INSTANCE, so "on-hold" or "Failed" decode as
    // that object instead of raising.
    return when (value) {
      "pending" -> HoldItem.INSTANCE
      "processing" -> ProcessingOrderStatus.INSTANCE
      "completed" -> ArchiveItem.INSTANCE
      "failed" -> ReserveItem.INSTANCE
      "on_hold" -> ReleaseItem.INSTANCE
      else -> HoldItem.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: OrderStatus2) {
    // The same OrderStatus2 comes back only if toString returns one of the five keys above.
    encoder.encodeString(value.toString())
  }
}
