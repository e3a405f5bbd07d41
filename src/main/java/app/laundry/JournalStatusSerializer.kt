package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Deserializes JournalStatus from strings. */
object JournalStatusSerializer : KSerializer<DocumentStatus> {
    override val descriptor = PrimitiveSerialDescriptor("JournalStatus", PrimitiveKind.STRING)
    /**
     * Unknown or empty input decodes as JournalStatusDraft. "pending_approval" must stay lowercase
     * with its underscore to match.
     */
    override fun deserialize(decoder: Decoder): DocumentStatus = when (decoder.decodeString()) {
        "draft" -> JournalStatusDraft
        "pending_approval" -> JournalStatusPendingApproval
        "approved" -> JournalStatusApproved
        "posted" -> JournalStatusPosted.INSTANCE
        "rejected" -> JournalStatusRejected.INSTANCE
        "voided" -> JournalStatusVoided.INSTANCE
        else -> JournalStatusDraft
    }
    /**
     * Writes value.toString(); only text equal to a key above decodes back to the same status.
     */
    override fun serialize(encoder: Encoder, value: DocumentStatus) = encoder.encodeString(value.toString())
}
