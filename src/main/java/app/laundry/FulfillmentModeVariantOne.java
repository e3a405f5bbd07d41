/*
 * FulfillmentMode variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class FulfillmentModeVariantOne extends FulfillmentMode {
    public static final FulfillmentModeVariantOne INSTANCE = new FulfillmentModeVariantOne();
}
