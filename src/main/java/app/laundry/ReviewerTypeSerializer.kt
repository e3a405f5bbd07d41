/*
 * Converts ReviewerType to and from a string for kotlinx.serialization, choosing among four
 * singletons by exact key.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReviewerTypeSerializer : KSerializer<ReviewerType> {
    override val descriptor = PrimitiveSerialDescriptor("ReviewerType", PrimitiveKind.STRING)
    /**
     * Anything other than the four keys, for example "admin", decodes as UnpublishedItem.INSTANCE,
     * the same as "customer".
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "customer" -> UnpublishedItem.INSTANCE
        "provider" -> ReviewerTypeProvider.INSTANCE
        "agent"    -> ConsignmentItem.INSTANCE
        "partner"  -> ReviewerTypePartner.INSTANCE
        else       -> UnpublishedItem.INSTANCE
    }
    /**
     * Round-trips only if toString yields one of those keys.
     */
    override fun serialize(encoder: Encoder, value: ReviewerType) = encoder.encodeString(value.toString())
}
