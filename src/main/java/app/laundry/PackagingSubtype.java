/*
 * Singleton subtype of PricingUnit, exposed through the shared INSTANCE field.
 */
package app.laundry;

public final class PackagingSubtype extends PricingUnit {
    public static final PackagingSubtype INSTANCE = new PackagingSubtype();
}
