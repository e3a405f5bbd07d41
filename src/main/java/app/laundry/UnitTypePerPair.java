/*
 * Shared PricingModel variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class UnitTypePerPair extends PricingModel {
    public static final UnitTypePerPair INSTANCE = new UnitTypePerPair();
}
