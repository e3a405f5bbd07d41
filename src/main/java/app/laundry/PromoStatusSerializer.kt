/*
 * Maps promotion lifecycle codes to PromotionStatus singletons and back for kotlinx.serialization,
 * using one string per value.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PromoStatusSerializer : KSerializer<PromotionStatus> {
    override val descriptor = PrimitiveSerialDescriptor("PromoStatus", PrimitiveKind.STRING)
    /**
     * Seven codes match exactly. Any other string, for example "Active" in title case, decodes to
     * DefaultStep.INSTANCE, the object for "draft".
     */
    override fun deserialize(decoder: Decoder): PromotionStatus = when (decoder.decodeString()) {
        "draft"            -> DefaultStep.INSTANCE
        "pending_approval" -> FourthStep.INSTANCE
        "scheduled"        -> ScheduledPromotion.INSTANCE
        "active"           -> ActivePromoStatus.INSTANCE
        "paused"           -> SecondStep.INSTANCE
        "ended"            -> ThirdStep.INSTANCE
        "cancelled"        -> CancelledPromoStatus.INSTANCE
        else               -> DefaultStep.INSTANCE
    }
    /**
     * Writes toString, which must be one of the seven codes for the decoder to return the same
     * object.
     */
    override fun serialize(encoder: Encoder, value: PromotionStatus) = encoder.encodeString(value.toString())
}
