/*
 * Shared PricingModel variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class UnitTypePerItem extends PricingModel {
    public static final UnitTypePerItem INSTANCE = new UnitTypePerItem();
}
