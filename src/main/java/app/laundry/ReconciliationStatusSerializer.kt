package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReconciliationStatusSerializer : KSerializer<ReconciliationStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ReconciliationStatus", PrimitiveKind.STRING)

    /**
     * Unknown strings decode to ReconciliationInProgress, indistinguishable afterwards from
     * "in_progress"; nothing throws, even on empty input.
     */
    override fun deserialize(decoder: Decoder): ReconciliationStatus = when (decoder.decodeString()) {
        "in_progress" -> ReconciliationInProgress
        "completed" -> ReconciliationCompleted
        "cancelled" -> ReconciliationCancelled
        "pending_review" -> ReconciliationPendingReview
        "reviewed" -> ReconciliationReviewed
        else -> ReconciliationInProgress
    }

    /**
     * Only toString() results matching one of the five keys decode back to the same value.
     */
    override fun serialize(encoder: Encoder, value: ReconciliationStatus) {
        encoder.encodeString(value.toString())
    }
}
