/*
 * PricingMethod subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class SecondaryVariant extends PricingMethod {
    public static final SecondaryVariant INSTANCE = new SecondaryVariant();
}
