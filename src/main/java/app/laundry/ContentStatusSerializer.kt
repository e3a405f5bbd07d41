/*
 * Maps PostStatus to and from a single string: five keys choose a singleton when decoding, and
 * encoding writes value.toString().
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ContentStatusSerializer : KSerializer<PostStatus> {
  override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ContentStatus", PrimitiveKind.STRING)

  /**
   * Unknown or differently cased text, e.g. "Published", hits else and decodes as
   * ActionsLambda.INSTANCE, the same result as "draft".
   */
  override fun deserialize(decoder: Decoder): PostStatus = when (decoder.decodeString()) {
    "draft" -> ActionsLambda.INSTANCE
    "pending" -> PostStatusOther.INSTANCE
    "scheduled" -> PostStatusScheduled.INSTANCE
    "published" -> PostStatusPublished.INSTANCE
    "archived" -> RequestUtils.INSTANCE
    else -> ActionsLambda.INSTANCE
  }

  override fun serialize(encoder: Encoder, value: PostStatus) {
    encoder.encodeString(value.toString())
  }
}
