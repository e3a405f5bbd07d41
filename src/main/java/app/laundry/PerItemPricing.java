/*
 * PricingMethod variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PerItemPricing extends PricingMethod {
    public static final PerItemPricing INSTANCE = new PerItemPricing();
}
