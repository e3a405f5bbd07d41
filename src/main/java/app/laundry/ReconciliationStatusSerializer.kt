/*
 * Encodes TaskStatus as a single string. Decoding maps five fixed words to singleton instances,
 * and any other word falls back to the instance used for "in_progress".
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReconciliationStatusSerializer : KSerializer<TaskStatus> {
    /**
     * The serial name differs from the TaskStatus type name, and STRING kind writes the value as a
     * bare string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ReconciliationStatus", PrimitiveKind.STRING)

    /**
     * Each key maps to one instance. An unmatched key returns the same result as "in_progress"
     * rather than raising an error.
     */
    override fun deserialize(decoder: Decoder): TaskStatus = when (decoder.decodeString()) {
        "in_progress" -> TaskFailed.INSTANCE
        "completed" -> TaskCompleted.INSTANCE
        "cancelled" -> TaskStatusOpen.INSTANCE
        "pending_review" -> TaskQueued.INSTANCE
        "reviewed" -> TaskStatusClosed.INSTANCE
        else -> TaskFailed.INSTANCE
    }

    /**
     * Emits toString output, which decodes back to the same value only when it matches one of the
     * five keys.
     */
    override fun serialize(encoder: Encoder, value: TaskStatus) {
        encoder.encodeString(value.toString())
    }
}
