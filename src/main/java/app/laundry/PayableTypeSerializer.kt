package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PayableTypeSerializer : KSerializer<TransactionType> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PayableType", PrimitiveKind.STRING)

  /**
   * Unknown strings, including empty, decode as OrderPayableType, the same as "order", so bad
   * input cannot be told apart from an order.
   */
  override fun deserialize(decoder: Decoder): TransactionType = when (decoder.decodeString()) {
    "order" -> TransactionTypeOrder
    "registration" -> ProviderPromoPatch.INSTANCE
    "subscription" -> TransactionTypeSubscription
    "corporate_invoice" -> TransactionTypeCorporateInvoice
    else -> TransactionTypeOrder
  }

  override fun serialize(encoder: Encoder, value: TransactionType) {
    // Round-trips only while toString() yields a key above.
    encoder.encodeString(value.toString())
  }
}
