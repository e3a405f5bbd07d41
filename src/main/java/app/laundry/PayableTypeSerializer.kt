/*
 * Encodes TransactionType as a bare string via toString() and decodes four known keys back into
 * singletons.
 */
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
   * Unrecognised input, e.g. "refund" or "", falls to else and gives
   * TransactionTypeDefault.INSTANCE, the object "order" also returns, so the two cannot be told
   * apart after decoding.
   */
  override fun deserialize(decoder: Decoder): TransactionType = when (decoder.decodeString()) {
    "order" -> TransactionTypeDefault.INSTANCE
    "registration" -> ProviderPromoPatch.INSTANCE
    "subscription" -> TransactionTypeOther.INSTANCE
    "corporate_invoice" -> PayableTypeOption.INSTANCE
    else -> TransactionTypeDefault.INSTANCE
  }

  override fun serialize(encoder: Encoder, value: TransactionType) {
    encoder.encodeString(value.toString())
  }
}
