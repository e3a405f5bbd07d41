/*
 * Maps payer strings to PartyType singletons and back: decoding matches the exact text against
 * three keys with a default, and encoding writes toString output.
 */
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
object PayerTypeSerializer : KSerializer<PartyType> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("PayerType", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): PartyType {
    val value = decoder.decodeString()
    // An unmatched string such as "Customer" or "vendor" yields the same object as "customer", so
    // no input is rejected here.
    return when (value) {
      "customer" -> PayerTypeCustomer.INSTANCE
      "provider" -> ProviderPartyType.INSTANCE
      "corporate" -> PayerTypeCorporate.INSTANCE
      else -> PayerTypeCustomer.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: PartyType) {
    // Reading back yields the same PartyType only if toString returns "customer", "provider" or
    // "corporate".
    encoder.encodeString(value.toString())
  }
}
