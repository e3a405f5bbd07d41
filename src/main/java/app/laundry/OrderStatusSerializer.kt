package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Accepts the order lifecycle strings from "pending" through "completed", plus "cancelled".
 */
object OrderStatusSerializer : KSerializer<OrderStatus> {
    override val descriptor = PrimitiveSerialDescriptor("OrderStatus", PrimitiveKind.STRING)

    /**
     * Matching is exact, so "picked-up", "Ready" or an empty string falls to the else branch and
     * decodes as PendingPickup, the same as "pending".
     */
    override fun deserialize(decoder: Decoder): OrderStatus = when(decoder.decodeString()) {
        "pending"             -> PendingPickup
        "confirmed"           -> OrderStatusConfirmed
        "cancelled"           -> OrderStatusCancelled
        "pickup_scheduled"    -> PickupScheduledPickup
        "pickup_in_progress"  -> PickupInProgressPickup
        "picked_up"           -> PickedUpPickup
        "received"            -> OrderStatusReceived
        "queue_washing"       -> QueueWashingTask
        "washing"             -> OrderStatusWashing
        "drying"              -> DryingStep
        "queue_ironing"       -> QueueIroningTask
        "ironing"             -> IroningStep
        "packing"             -> PackingStep
        "quality_check"       -> QualityCheckQueue
        "ready"               -> OrderStatusReady
        "delivery_scheduled"  -> DeliveryScheduledStage
        "delivery_in_progress"-> DeliveryInProgressStage
        "delivered"           -> DeliveredStage
        "completed"           -> OrderStatusCompleted
        else -> PendingPickup
    }

    /**
     * Decodes back only when toString() returns one of the lifecycle strings listed in
     * deserialize.
     */
    override fun serialize(encoder: Encoder, value: OrderStatus) = encoder.encodeString(value.toString())
}
