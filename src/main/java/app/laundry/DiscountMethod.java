/*
 * Discount kinds that carry a display label, while the final toString returns a separate code
 * picked by an instanceof chain, such as "per_kg". The type is serialized by
 * AddonPricingTypeSerializer, and Companion holds a PricingSerializerProvider.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AddonPricingTypeSerializer.class)
public abstract class DiscountMethod {
    /**
     * Display text set once by each subclass constructor, for example "Per Kg" for
     * PerKgDiscount.PER_KG. The toString below does not read it.
     */
    public final String label;

    public DiscountMethod(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        if (this instanceof FlatPricing) {
            return "flat";
        }
        if (this instanceof PerKgDiscount) {
            return "per_kg";
        }
        if (this instanceof PerItemDiscount) {
            return "per_item";
        }
        // Only PercentageDiscount yields "percentage"; any other unmatched subclass throws
        // NoWhenBranchMatchedException.
        if (!(this instanceof PercentageDiscount)) {
            throw new NoWhenBranchMatchedException();
        }
        return "percentage";
    }

    public static final PricingSerializerProvider Companion = new PricingSerializerProvider();
}
