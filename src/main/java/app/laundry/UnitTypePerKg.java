/*
 * Shared PricingModel variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class UnitTypePerKg extends PricingModel {
    public static final UnitTypePerKg INSTANCE = new UnitTypePerKg();
}
