/*
 * Final PricingMethod subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class FlatRatePricing extends PricingMethod {
    public static final FlatRatePricing INSTANCE = new FlatRatePricing();
}
