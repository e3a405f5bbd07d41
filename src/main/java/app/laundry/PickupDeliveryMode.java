/*
 * PickupMode singleton labelled Pickup Delivery, while PickupMode.toString returns pickup_delivery
 * for it.
 */
package app.laundry;

public final class PickupDeliveryMode extends PickupMode {
    public static final PickupDeliveryMode INSTANCE = new PickupDeliveryMode("Pickup Delivery");

    public PickupDeliveryMode(String label) {
        super(label);
    }
}
