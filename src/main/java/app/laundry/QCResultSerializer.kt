/*
 * Reads a ConditionalStatus from an exact lowercase key under the serial name QCResult and writes
 * it back through toString.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Deserializes QCResult from strings.
 * Handles: "passed", "failed", "pending", "conditional"
 */
object QCResultSerializer : KSerializer<ConditionalStatus> {
    override val descriptor = PrimitiveSerialDescriptor("QCResult", PrimitiveKind.STRING)
    /**
     * Unknown keys such as "pass" resolve to QCResultPending, the same result as "pending", so a
     * misspelt value is returned as that object rather than causing an exception.
     */
    override fun deserialize(decoder: Decoder): ConditionalStatus = when (decoder.decodeString()) {
        "passed" -> QCResultPassed.INSTANCE
        "failed" -> QCResultFailed.INSTANCE
        "pending" -> QCResultPending.INSTANCE
        "conditional" -> QCResultConditional.INSTANCE
        else -> QCResultPending.INSTANCE
    }
    override fun serialize(encoder: Encoder, value: ConditionalStatus) = encoder.encodeString(value.toString())
}
