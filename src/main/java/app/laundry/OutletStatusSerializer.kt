package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for OutletStatus that reads its lowercase string values;
 * unknown values fall back to ACTIVE.
 */
object OutletStatusSerializer : KSerializer<OutletStatus> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("OutletStatus", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): OutletStatus {
    val value = decoder.decodeString()
    // Matching is exact and case-sensitive, so "Inactive", "" or any unlisted status decodes as
    // ACTIVE instead of failing.
    return when (value) {
      "active" -> ActiveStatus.INSTANCE
      "inactive" -> InactiveStatus.INSTANCE
      "under_maintenance" -> OutletStatus.UNDER_MAINTENANCE
      "closed_permanently" -> OutletStatus.CLOSED_PERMANENTLY
      else -> ActiveStatus.INSTANCE
    }
  }

  /**
   * Decoding this output again needs toString to return one of the lowercase strings above. Any
   * other text reads back as ACTIVE.
   */
  override fun serialize(encoder: Encoder, value: OutletStatus) {
    encoder.encodeString(value.toString())
  }
}
