/*
 * Singleton PricingUnit subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class PriceUnitPerPair extends PricingUnit {

    public static final PriceUnitPerPair INSTANCE = new PriceUnitPerPair();
}
