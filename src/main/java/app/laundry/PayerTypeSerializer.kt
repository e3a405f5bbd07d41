package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for PayerType that reads its lowercase string values;
 * unknown values fall back to CUSTOMER.
 */
object PayerTypeSerializer : KSerializer<PayerType> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("PayerType", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): PayerType {
    val value = decoder.decodeString()
    // Matching is exact and case-sensitive. "Corporate", "" or an unlisted payer decodes as
    // CUSTOMER, with no error.
    return when (value) {
      "customer" -> PayerType.CUSTOMER
      "provider" -> PayerType.PROVIDER
      "corporate" -> PayerType.CORPORATE
      else -> PayerType.CUSTOMER
    }
  }

  /**
   * Decoding this output again depends on toString returning one of the lowercase names above.
   */
  override fun serialize(encoder: Encoder, value: PayerType) {
    encoder.encodeString(value.toString())
  }
}
