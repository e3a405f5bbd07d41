/*
 * FulfillmentMode singleton that FulfillmentMode.toString renders as pickup_only.
 */
package app.laundry;

public final class PickupOnlyFulfillment extends FulfillmentMode {
    public static final PickupOnlyFulfillment INSTANCE = new PickupOnlyFulfillment();
}
