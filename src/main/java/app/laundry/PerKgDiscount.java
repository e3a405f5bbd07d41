/*
 * DiscountMethod subclass; PER_KG has label "Per Kg" and code "per_kg".
 */
package app.laundry;

public final class PerKgDiscount extends DiscountMethod {
    public static final PerKgDiscount PER_KG = new PerKgDiscount("Per Kg");
    public PerKgDiscount(String label) {
        super(label);
    }
}
