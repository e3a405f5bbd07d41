/*
 * FulfillmentMode variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class FulfillmentModeVariantTwo extends FulfillmentMode {
    public static final FulfillmentModeVariantTwo INSTANCE = new FulfillmentModeVariantTwo();
}
