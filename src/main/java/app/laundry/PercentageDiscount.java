/*
 * DiscountMethod subclass; PERCENTAGE has label "Percentage", and toString returns "percentage".
 */
package app.laundry;

public final class PercentageDiscount extends DiscountMethod {
    public static final PercentageDiscount PERCENTAGE = new PercentageDiscount("Percentage");
    public PercentageDiscount(String label) {
        super(label);
    }
}
