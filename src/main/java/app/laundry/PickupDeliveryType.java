/*
 * ServiceType case whose INSTANCE stores the code "Pickup Delivery", while its toString yields
 * "pickup_delivery".
 */
package app.laundry;

public final class PickupDeliveryType extends ServiceType {
    public static final PickupDeliveryType INSTANCE = new PickupDeliveryType("Pickup Delivery");

    public PickupDeliveryType(String s) {
        super(s);
    }
}
