/*
 * Shared PricingModel variant instance; this class declares no members beyond INSTANCE.
 */
package app.laundry;

public final class UnitTypeOther extends PricingModel {
    public static final UnitTypeOther INSTANCE = new UnitTypeOther();
}
