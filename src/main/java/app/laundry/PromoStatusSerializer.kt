package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PromoStatusSerializer : KSerializer<PromoStatus> {
    override val descriptor = PrimitiveSerialDescriptor("PromoStatus", PrimitiveKind.STRING)
    /**
     * Unknown values, including an empty string, decode as DraftPromoStatus, so a bad value never
     * makes this decoder throw.
     */
    override fun deserialize(decoder: Decoder): PromoStatus = when (decoder.decodeString()) {
        "draft"            -> DraftPromoStatus
        "pending_approval" -> PendingApprovalPromoStatus
        "scheduled"        -> ScheduledPromotion
        "active"           -> ActivePromoStatus
        "paused"           -> PausedPromoStatus
        "ended"            -> EndedPromoStatus
        "cancelled"        -> CancelledPromoStatus
        else               -> DraftPromoStatus
    }
    /**
     * toString() must yield one of the strings above for the value to survive a round trip.
     */
    override fun serialize(encoder: Encoder, value: PromoStatus) = encoder.encodeString(value.toString())
}
