/*
 * Shared PriceUnit value labelled "Flat Rate", exposed as the FLAT_RATE constant.
 */
package app.laundry;

public final class FlatRatePricingMode extends PriceUnit {
    public static final FlatRatePricingMode FLAT_RATE = new FlatRatePricingMode("Flat Rate");
    public FlatRatePricingMode(String label) { super(label); }
}
