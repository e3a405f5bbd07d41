/*
 * PricingMethod variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PerPairPricing extends PricingMethod {
    public static final PerPairPricing INSTANCE = new PerPairPricing();
}
