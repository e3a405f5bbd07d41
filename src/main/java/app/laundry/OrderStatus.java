/*
 * Base type for the stages of a laundry order, serialized through OrderStatusSerializer. Each
 * subclass passes a code string to the constructor. Separately, the final toString maps nineteen
 * known subclasses to snake_case codes, from "pending" through the washing, ironing and delivery
 * steps to "completed" and "cancelled". The Companion field reuses OrderStatusLabels.INSTANCE
 * instead of creating a new object.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = OrderStatusSerializer.class)
public abstract class OrderStatus {
    public static final OrderStatusLabels Companion = OrderStatusLabels.INSTANCE;
    /**
     * Set once by the constructor from whatever the subclass passes. toString never reads it, so
     * it can differ from the toString code.
     */
    public final String code;

    public OrderStatus(String code) {
        this.code = code;
    }

    /**
     * The instanceof tests run in the listed order and the first match wins. For example, an
     * OrderStatusWashing instance fails seven earlier checks and then returns "washing".
     */
    @Override
    public final String toString() {
        if (this instanceof PendingPickup) {
            return "pending";
        }
        if (this instanceof OrderStatusConfirmed) {
            return "confirmed";
        }
        if (this instanceof PickupScheduledPickup) {
            return "pickup_scheduled";
        }
        if (this instanceof PickupInProgressPickup) {
            return "pickup_in_progress";
        }
        if (this instanceof PickedUpPickup) {
            return "picked_up";
        }
        if (this instanceof OrderStatusReceived) {
            return "received";
        }
        if (this instanceof QueueWashingTask) {
            return "queue_washing";
        }
        if (this instanceof OrderStatusWashing) {
            return "washing";
        }
        if (this instanceof DryingStep) {
            return "drying";
        }
        if (this instanceof QueueIroningTask) {
            return "queue_ironing";
        }
        if (this instanceof IroningStep) {
            return "ironing";
        }
        if (this instanceof QualityCheckQueue) {
            return "quality_check";
        }
        if (this instanceof PackingStep) {
            return "packing";
        }
        if (this instanceof OrderStatusReady) {
            return "ready";
        }
        if (this instanceof DeliveryScheduledStage) {
            return "delivery_scheduled";
        }
        if (this instanceof DeliveryInProgressStage) {
            return "delivery_in_progress";
        }
        if (this instanceof DeliveredStage) {
            return "delivered";
        }
        if (this instanceof OrderStatusCompleted) {
            return "completed";
        }
        if (this instanceof OrderStatusCancelled) {
            return "cancelled";
        }
        // Any subclass outside the nineteen checked types lands here, so a new stage needs its own
        // branch above.
        throw new NoWhenBranchMatchedException();
    }
}
