/*
 * Maps outlet status strings to AccountStatus2 singletons and back, decoding by exact match on
 * four keys and encoding with the value's toString text.
 */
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
object OutletStatusSerializer : KSerializer<AccountStatus2> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("OutletStatus", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): AccountStatus2 {
    val value = decoder.decodeString()
    // Matching is case-sensitive; "Active" or "closed permanently" fall through to the else branch
    // and yield the same object as "active".
    return when (value) {
      "active" -> PrimaryLocationType.INSTANCE
      "inactive" -> OutletStatusInactive.INSTANCE
      "under_maintenance" -> OutletStatusUnderMaintenance.INSTANCE
      "closed_permanently" -> SecondaryLocationType.INSTANCE
      else -> PrimaryLocationType.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: AccountStatus2) {
    // The value survives a write and read only if toString returns one of the four keys; any other
    // text reads back as PrimaryLocationType.INSTANCE.
    encoder.encodeString(value.toString())
  }
}
