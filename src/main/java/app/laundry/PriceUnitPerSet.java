/*
 * Singleton PricingUnit subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PriceUnitPerSet extends PricingUnit {

    public static final PriceUnitPerSet INSTANCE = new PriceUnitPerSet();
}
