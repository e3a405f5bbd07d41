package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BusinessTypeSerializer : KSerializer<CustomerKind> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("BusinessType", PrimitiveKind.STRING)

  /**
   * All mapping and unknown-value handling lives in CustomerKind.Companion.fromValue; this serializer
   * adds no fallback.
   */
  override fun deserialize(decoder: Decoder): CustomerKind = CustomerKind.Companion.fromValue(decoder.decodeString())

  override fun serialize(encoder: Encoder, value: CustomerKind) {
    // Round-trips only if fromValue accepts toString().
    encoder.encodeString(value.toString())
  }
}
