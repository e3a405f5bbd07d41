/*
 * Gives each OrderStatus subtype a fixed snake_case label and exposes OrderStatusSerializer as the
 * serializer for the type.
 */
package app.laundry

import kotlinx.serialization.KSerializer

object OrderStatusLabels {
  /**
   * The is checks run top to bottom and the first match wins, e.g. an OrderStatusWashing value
   * returns "washing"; a subtype not listed throws NoWhenBranchMatchedException rather than
   * returning a label.
   */
  @JvmStatic
  fun statusLabel(status: OrderStatus): String = when (status) {
    is PendingPickup -> "pending"
    is OrderStatusConfirmed -> "confirmed"
    is PickupScheduledPickup -> "pickup_scheduled"
    is PickupInProgressPickup -> "pickup_in_progress"
    is PickedUpPickup -> "picked_up"
    is OrderStatusReceived -> "received"
    is QueueWashingTask -> "queue_washing"
    is OrderStatusWashing -> "washing"
    is DryingStep -> "drying"
    is QueueIroningTask -> "queue_ironing"
    is IroningStep -> "ironing"
    is QualityCheckQueue -> "quality_check"
    is PackingStep -> "packing"
    is OrderStatusReady -> "ready"
    is DeliveryScheduledStage -> "delivery_scheduled"
    is DeliveryInProgressStage -> "delivery_in_progress"
    is DeliveredStage -> "delivered"
    is OrderStatusCompleted -> "completed"
    is OrderStatusCancelled -> "cancelled"
    else -> throw NoWhenBranchMatchedException()
  }

  fun serializer(): KSerializer<OrderStatus> = OrderStatusSerializer
}
