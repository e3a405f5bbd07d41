/*
 * Converts ProcessingStage to and from a string key covering nine stages, from "pending" to
 * "delivered" plus "problem". serialize emits toString, and deserialize selects the matching
 * singleton.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ItemProcessingStatusSerializer : KSerializer<ProcessingStage> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ItemProcessingStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ProcessingStage) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): ProcessingStage {
        // Keys are compared verbatim, so "quality_check" matches but "quality-check" or
        // "QUALITY_CHECK" falls to PendingItem.INSTANCE. That same default covers every other
        // unrecognised value.
        return when (decoder.decodeString()) {
            "pending" -> PendingItem.INSTANCE
            "washing" -> WashingProcessingStage.INSTANCE
            "drying" -> DryingItem.INSTANCE
            "folding" -> FoldingItem.INSTANCE
            "ironing" -> IroningItem.INSTANCE
            "quality_check" -> QualityCheckItem.INSTANCE
            "ready" -> ReadyProcessingStage.INSTANCE
            "delivered" -> DeliveredItem.INSTANCE
            "problem" -> ProblemItem.INSTANCE
            else -> PendingItem.INSTANCE
        }
    }
}
