/*
 * DiscountMethod singleton whose INSTANCE passes the label Flat to the superclass.
 */
package app.laundry;

public final class FlatPricing extends DiscountMethod {
    public static final FlatPricing INSTANCE = new FlatPricing("Flat");

    public FlatPricing(String label) {
        super(label);
    }
}
