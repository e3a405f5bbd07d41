/*
 * Shared PriceUnitPerSqm instance, one permitted PricingUnit case, whose toString yields
 * "per_sqm".
 */
package app.laundry;

public final class PriceUnitPerSqm extends PricingUnit {
    public static final PriceUnitPerSqm INSTANCE = new PriceUnitPerSqm();
}
