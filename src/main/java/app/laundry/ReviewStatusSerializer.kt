/*
 * Maps review-status strings to VisibilityState singletons and back, decoding by exact match on
 * three keys with a default and encoding with toString.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for VisibilityState (serial name "ReviewStatus") that reads its
 * lowercase string values; unknown values fall back to ACTIVE.
 */
object ReviewStatusSerializer : KSerializer<VisibilityState> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("ReviewStatus", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): VisibilityState {
    val value = decoder.decodeString()
    // "active" and the else branch both yield ApproveItem.INSTANCE, so "Hidden" or "flag" decode
    // exactly like "active".
    return when (value) {
      "hidden" -> HiddenVisibility.INSTANCE
      "active" -> ApproveItem.INSTANCE
      "flagged" -> FlaggedVisibility.INSTANCE
      else -> ApproveItem.INSTANCE
    }
  }

  override fun serialize(encoder: Encoder, value: VisibilityState) {
    // Reading back preserves the value only when toString returns "hidden", "active" or "flagged".
    encoder.encodeString(value.toString())
  }
}
