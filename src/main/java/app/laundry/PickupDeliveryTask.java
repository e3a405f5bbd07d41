/*
 * FulfillmentMode variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PickupDeliveryTask extends FulfillmentMode {
    public static final PickupDeliveryTask INSTANCE = new PickupDeliveryTask();
}
