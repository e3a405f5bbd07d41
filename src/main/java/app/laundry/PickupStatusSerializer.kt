package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PickupStatusSerializer : KSerializer<PickupStatus> {
    override val descriptor = PrimitiveSerialDescriptor("PickupStatus", PrimitiveKind.STRING)
    /**
     * Matching is exact and case-sensitive. Any other string, including an empty one, decodes as
     * ScheduledPickupStatus rather than throwing.
     */
    override fun deserialize(decoder: Decoder): PickupStatus = when (decoder.decodeString()) {
        "scheduled"   -> ScheduledPickupStatus
        "assigned"    -> AssignedPickupStatus
        "en_route"    -> EnRoutePickupStatus
        "arrived"     -> ArrivedPickupStatus
        "completed"   -> CompletedPickupStatus
        "cancelled"   -> CancelledPickupStatus
        "failed"      -> FailedPickupStatus
        "rescheduled" -> RescheduledPickupStatus
        "in_progress" -> InProgressPickupStatus
        else          -> ScheduledPickupStatus
    }
    /**
     * A value reads back as itself only if toString() returns one of the strings matched above.
     */
    override fun serialize(encoder: Encoder, value: PickupStatus) = encoder.encodeString(value.toString())
}
