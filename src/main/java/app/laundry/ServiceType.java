/*
 * Base type for pickup and delivery modes, serialized through FulfillmentMethodSerializer. Each
 * subclass passes a code to the constructor, while the final toString maps four known subclasses
 * to snake_case codes. For example, PickupDeliveryType stores "Pickup Delivery" but prints
 * "pickup_delivery". The Companion field holds an ApiCallHandler.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = FulfillmentMethodSerializer.class)
public abstract class ServiceType {
    public static final ApiCallHandler Companion = new ApiCallHandler();
    public final String code;

    public ServiceType(String code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        if (this instanceof PickupDeliveryType) {
            return "pickup_delivery";
        }
        if (this instanceof PickupOnlyType) {
            return "pickup_only";
        }
        if (this instanceof DeliveryOnlyMethod) {
            return "delivery_only";
        }
        if (this instanceof ServiceTypeDropOff) {
            return "drop_off";
        }
        throw new NoWhenBranchMatchedException();
    }
}
