/*
 * Shared PricingMethod instance; PricingMethod.toString gives "tiered" for it.
 */
package app.laundry;

public final class TieredPricing extends PricingMethod {
    public static final TieredPricing INSTANCE = new TieredPricing();
}
