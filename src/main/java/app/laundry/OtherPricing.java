/*
 * Final PricingMethod subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class OtherPricing extends PricingMethod {
    public static final OtherPricing INSTANCE = new OtherPricing();
}
