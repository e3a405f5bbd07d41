/*
 * Turns a DocumentStatus to and from a string key under the serial name JournalStatus. Six keys
 * are recognised, and everything else reads as DocumentStatusOption, the same object that "draft"
 * gives.
 */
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
     * Example: "pending_approval" yields DocumentStatusValue and "approved" yields
     * SettingKindSingleton, while "Approved" matches nothing and becomes DocumentStatusOption.
     */
    override fun deserialize(decoder: Decoder): DocumentStatus = when (decoder.decodeString()) {
        "draft" -> DocumentStatusOption.INSTANCE
        "pending_approval" -> DocumentStatusValue.INSTANCE
        "approved" -> SettingKindSingleton.INSTANCE
        "posted" -> JournalStatusPosted.INSTANCE
        "rejected" -> JournalStatusRejected.INSTANCE
        "voided" -> JournalStatusVoided.INSTANCE
        else -> DocumentStatusOption.INSTANCE
    }
    override fun serialize(encoder: Encoder, value: DocumentStatus) = encoder.encodeString(value.toString())
}
