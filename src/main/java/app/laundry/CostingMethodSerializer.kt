/*
 * Converts CostingMethod to and from one string for kotlinx.serialization, writing the value's
 * toString text and reading it back through CostingMethod.Companion.parse.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for CostingMethod that reads and writes it as a string.
 */
object CostingMethodSerializer : KSerializer<CostingMethod> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("CostingMethod", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): CostingMethod {
    val value = decoder.decodeString()
    // Unlike the other serializers here, no fallback is chosen locally, so unknown or differently
    // cased text is handled however parse handles it.
    return CostingMethod.Companion.parse(value)
  }

  override fun serialize(encoder: Encoder, value: CostingMethod) {
    encoder.encodeString(value.toString())
  }
}
