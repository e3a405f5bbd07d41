package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes ProcessingStage as a plain string under the serial name ItemProcessingStatus.
 */
object ItemProcessingStatusSerializer : KSerializer<ProcessingStage> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ItemProcessingStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ProcessingStage) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): ProcessingStage {
        // The nine stages are matched by exact lowercase text. Unmatched input falls back to
        // PENDING, so an unknown stage reads as not yet started rather than raising an error.
        return when (decoder.decodeString()) {
            "pending" -> ProcessingStage.PENDING
            "washing" -> ProcessingStage.WASHING
            "drying" -> ProcessingStage.DRYING
            "folding" -> ProcessingStage.FOLDING
            "ironing" -> ProcessingStage.IRONING
            "quality_check" -> ProcessingStage.QUALITY_CHECK
            "ready" -> ProcessingStage.READY
            "delivered" -> ProcessingStage.DELIVERED
            "problem" -> ProcessingStage.PROBLEM
            else -> ProcessingStage.PENDING
        }
    }
}
