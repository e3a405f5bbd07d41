/*
 * Maps strings under the serial name InvoiceableType to TransactionType3 singletons and back,
 * decoding by exact match on four keys and encoding with toString.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for InvoiceableType that reads its lowercase string values;
 * unknown values fall back to ORDER.
 */
object InvoiceableTypeSerializer : KSerializer<TransactionType3> {
  /**
   * The STRING kind makes formats such as JSON write a bare string rather than an object.
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("InvoiceableType", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): TransactionType3 {
    val value = decoder.decodeString()
    // "Order" or "corporate-invoice" match nothing and return the same object as "order", so this
    // branch never rejects input.
    return when (value) {
      "order" -> OrderTransaction.INSTANCE
      "subscription" -> SubscriptionTransaction.INSTANCE
      "settlement" -> SettlementTransaction.INSTANCE
      "corporate_invoice" -> SimpleItem.INSTANCE
      else -> OrderTransaction.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: TransactionType3) {
    // A round trip keeps the value only if toString returns one of the four keys.
    encoder.encodeString(value.toString())
  }
}
