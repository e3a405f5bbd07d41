/*
 * Handles UnitOfMeasure as one string, decoding through UnitOfMeasureLookup.parse and encoding
 * with value.toString().
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UnitOfMeasureSerializer : KSerializer<UnitOfMeasure> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UnitOfMeasure", PrimitiveKind.STRING)

  /**
   * All matching and the handling of unknown strings belong to UnitOfMeasureLookup.parse; this
   * serializer adds no fallback of its own.
   */
  override fun deserialize(decoder: Decoder): UnitOfMeasure = UnitOfMeasureLookup.parse(decoder.decodeString())

  override fun serialize(encoder: Encoder, value: UnitOfMeasure) {
    encoder.encodeString(value.toString())
  }
}
