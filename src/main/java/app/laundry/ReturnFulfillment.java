/*
 * FulfillmentMode singleton that FulfillmentMode.toString renders as return.
 */
package app.laundry;

public final class ReturnFulfillment extends FulfillmentMode {
    public static final ReturnFulfillment INSTANCE = new ReturnFulfillment();
}
