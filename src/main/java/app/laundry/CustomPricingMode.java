/*
 * Shared PriceUnit value whose label is "Custom", held in CUSTOM.
 */
package app.laundry;

public final class CustomPricingMode extends PriceUnit {
    public static final CustomPricingMode CUSTOM = new CustomPricingMode("Custom");
    public CustomPricingMode(String label) { super(label); }
}
