/*
 * CustomerSegment subtype whose "Specific Tiers" label differs from its toString code,
 * "specific_tiers".
 */
package app.laundry;

public final class SpecificTiersTier extends CustomerSegment {
    public static final SpecificTiersTier SPECIFIC_TIERS = new SpecificTiersTier("Specific Tiers");

    public SpecificTiersTier(String label) {
        super(label);
    }
}
