/*
 * PricingMethod subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class DefaultVariant extends PricingMethod {
    public static final DefaultVariant INSTANCE = new DefaultVariant();
}
