/*
 * PricingModel subclass that adds no fields and is used through INSTANCE.
 */
package app.laundry;

public final class StandardItemType extends PricingModel {
    public static final StandardItemType INSTANCE = new StandardItemType();
}
