/*
 * Base for fulfillment modes, serialized through TaskTypeSerializer; toString maps the five listed
 * subclasses to pickup_delivery, pickup_only, delivery_only, outlet_transfer or return.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = TaskTypeSerializer.class)
public abstract class FulfillmentMode {
    public static final TaskTypeCompanion Companion = new TaskTypeCompanion();

    @Override
    public final String toString() {
        // PickupMode.toString produces pickup_delivery and pickup_only too, so a bare code does
        // not show which of the two types wrote it.
        if (this instanceof PickupDeliveryTask) {
            return "pickup_delivery";
        }
        if (this instanceof PickupOnlyFulfillment) {
            return "pickup_only";
        }
        if (this instanceof FulfillmentModeVariantOne) {
            return "delivery_only";
        }
        if (this instanceof FulfillmentModeVariantTwo) {
            return "outlet_transfer";
        }
        if (this instanceof ReturnFulfillment) {
            return "return";
        }
        // Subclasses not checked above throw NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
