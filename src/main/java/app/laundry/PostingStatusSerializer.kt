/*
 * Converts PayoutStatus to and from a string, writing each value's toString and reading five keys
 * back into singletons.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PostingStatusSerializer : KSerializer<PayoutStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PostingStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: PayoutStatus) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): PayoutStatus {
        // The else branch means no unknown key raises an exception here: an empty string or
        // "reversed" gives PendingPayoutStatus.INSTANCE, the same as "pending".
        return when (decoder.decodeString()) {
            "pending" -> PendingPayoutStatus.INSTANCE
            "processing" -> ProcessingPayoutStatus.INSTANCE
            "posted" -> PostedPayoutStatus.INSTANCE
            "failed" -> FailedPosting.INSTANCE
            "cancelled" -> CancelledPosting.INSTANCE
            else -> PendingPayoutStatus.INSTANCE
        }
    }
}
