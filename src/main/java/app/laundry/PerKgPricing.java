/*
 * PricingMethod variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PerKgPricing extends PricingMethod {
    public static final PerKgPricing INSTANCE = new PerKgPricing();
}
