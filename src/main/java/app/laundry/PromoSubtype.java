/*
 * Singleton subtype of PricingUnit; callers use its INSTANCE field.
 */
package app.laundry;

public final class PromoSubtype extends PricingUnit {
    public static final PromoSubtype INSTANCE = new PromoSubtype();
}
