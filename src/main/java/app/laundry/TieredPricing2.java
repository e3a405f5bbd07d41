/*
 * Singleton PricingModel case whose toString code is "tiered", reached through INSTANCE.
 */
package app.laundry;

public final class TieredPricing2 extends PricingModel {
    public static final TieredPricing2 INSTANCE = new TieredPricing2();
}
