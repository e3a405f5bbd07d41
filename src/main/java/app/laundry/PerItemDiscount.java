/*
 * DiscountMethod subclass with label "Per Item"; its toString gives "per_item".
 */
package app.laundry;

public final class PerItemDiscount extends DiscountMethod {
    public static final PerItemDiscount PER_ITEM = new PerItemDiscount("Per Item");
    public PerItemDiscount(String label) {
        super(label);
    }
}
