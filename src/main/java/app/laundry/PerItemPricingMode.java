/*
 * Shared PriceUnit value labelled "Per Item", held in the PER_ITEM constant.
 */
package app.laundry;

public final class PerItemPricingMode extends PriceUnit {
    public static final PerItemPricingMode PER_ITEM = new PerItemPricingMode("Per Item");
    public PerItemPricingMode(String label) { super(label); }
}
