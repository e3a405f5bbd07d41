/*
 * Reads and writes ServiceLevel as a single string: four keys pick a singleton on decode, and
 * encode writes value.toString().
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ProcessingSpeedSerializer : KSerializer<ServiceLevel> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ProcessingSpeed", PrimitiveKind.STRING)

  /**
   * Unlisted text decodes as ServiceLevelSihir.INSTANCE, the same object as "sihir"; e.g.
   * "Express" with a capital E does not match "express" and yields that object.
   */
  override fun deserialize(decoder: Decoder): ServiceLevel = when (decoder.decodeString()) {
    "regular" -> ServiceLevelRegular.INSTANCE
    "express" -> ServiceLevelStandard.INSTANCE
    "kilat" -> ServiceLevelPremium.INSTANCE
    "sihir" -> ServiceLevelSihir.INSTANCE
    else -> ServiceLevelSihir.INSTANCE
  }

  override fun serialize(encoder: Encoder, value: ServiceLevel) {
    encoder.encodeString(value.toString())
  }
}
