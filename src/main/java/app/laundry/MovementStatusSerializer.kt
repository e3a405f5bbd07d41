package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for PostingState (serial name "MovementStatus") that reads its
 * lowercase string values; unknown values fall back to POSTED.
 */
object MovementStatusSerializer : KSerializer<PostingState> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("MovementStatus", PrimitiveKind.STRING)

  override fun deserialize(decoder: Decoder): PostingState {
    val value = decoder.decodeString()
    // Only "posted" and "cancelled" are recognised. Anything else, e.g. "Cancelled", decodes as
    // POSTED, so that movement is treated as posted.
    return when (value) {
      "posted" -> PostedState.INSTANCE
      "cancelled" -> MovementStatusCancelled.INSTANCE
      else -> PostedState.INSTANCE
    }
  }

  /**
   * Reading back needs toString to give "posted" or "cancelled".
   */
  override fun serialize(encoder: Encoder, value: PostingState) {
    encoder.encodeString(value.toString())
  }
}
