/*
 * Turns a PriorityLevel into a plain string and back, with a primitive string descriptor so that
 * formats such as JSON write it as a bare value.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotificationPrioritySerializer : KSerializer<PriorityLevel> {
    override val descriptor = PrimitiveSerialDescriptor("NotificationPriority", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PriorityLevel = with(PriorityLevel.Companion) {
        // Four codes map to four variants, and an unknown code such as "critical" decodes to the
        // "low" variant, because this branch has no case that throws.
        when (decoder.decodeString()) { "low" -> PriorityLevelVariantThree.INSTANCE; "normal" -> PriorityLevelVariantFour.INSTANCE; "high" -> PriorityLevelVariantTwo.INSTANCE; "urgent" -> PriorityLevelVariantOne.INSTANCE; else -> PriorityLevelVariantThree.INSTANCE }
    }
    override fun serialize(encoder: Encoder, value: PriorityLevel) = encoder.encodeString(value.toString())
}
