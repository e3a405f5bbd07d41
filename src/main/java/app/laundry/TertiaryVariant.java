/*
 * PricingMethod subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class TertiaryVariant extends PricingMethod {
    public static final TertiaryVariant INSTANCE = new TertiaryVariant();
}
