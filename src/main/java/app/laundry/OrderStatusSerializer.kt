/*
 * Encodes the order lifecycle status as a string for kotlinx.serialization, with nineteen keys
 * running from "pending" through pickup, washing, drying, ironing, packing, quality check and
 * delivery to "completed". Decoding returns shared constants held by several different types, and
 * encoding writes the value's toString text, with no state kept between calls.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderStatusSerializer : KSerializer<OrderStatus> {
    override val descriptor = PrimitiveSerialDescriptor("OrderStatus", PrimitiveKind.STRING)

    /**
     * Matching is exact and case-sensitive. Unknown text falls back to PendingPickup.PENDING, so
     * "on_hold" or a differently cased "Washing" is read as pending rather than rejected.
     */
    override fun deserialize(decoder: Decoder): OrderStatus = when(decoder.decodeString()) {
        "pending"             -> PendingPickup.PENDING
        "confirmed"           -> OrderStatusConfirmed.CONFIRMED
        "cancelled"           -> OrderStatusCancelled.CANCELLED
        "pickup_scheduled"    -> PickupScheduledPickup.PICKUP_SCHEDULED
        "pickup_in_progress"  -> PickupInProgressPickup.PICKUP_IN_PROGRESS
        "picked_up"           -> PickedUpPickup.PICKED_UP
        "received"            -> OrderStatusReceived.RECEIVED
        "queue_washing"       -> QueueWashingTask.queueWashing
        "washing"             -> OrderStatusWashing.WASHING
        "drying"              -> DryingStep.DRYING
        "queue_ironing"       -> QueueIroningTask.queueIroning
        "ironing"             -> IroningStep.IRONING
        "packing"             -> PackingStep.PACKING
        "quality_check"       -> QualityCheckQueue.qualityCheck
        "ready"               -> OrderStatusReady.READY
        "delivery_scheduled"  -> DeliveryScheduledStage.INSTANCE
        "delivery_in_progress"-> DeliveryInProgressStage.INSTANCE
        "delivered"           -> DeliveredStage.INSTANCE
        "completed"           -> OrderStatusCompleted.COMPLETED
        else -> PendingPickup.PENDING
    }

    /**
     * Decodes back to the same value only if toString yields one of the nineteen keys above.
     */
    override fun serialize(encoder: Encoder, value: OrderStatus) = encoder.encodeString(value.toString())
}
