/*
 * Ways a service is priced: the final toString tests nine subclasses in order and returns a code
 * such as "per_kg", "tiered" or "per_sqm". The type is serialized by ServicePricingTypeSerializer,
 * and Companion holds a PricingMethodCompanion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ServicePricingTypeSerializer.class)
public abstract class PricingMethod {
    @Override
    public final String toString() {
        if (this instanceof PerKgPricing) {
            return "per_kg";
        }
        if (this instanceof PerItemPricing) {
            return "per_item";
        }
        // DefaultVariant maps to "per_piece". SecondaryVariant and TertiaryVariant below give
        // "per_set" and "per_sqm".
        if (this instanceof DefaultVariant) {
            return "per_piece";
        }
        if (this instanceof FlatRatePricing) {
            return "flat_rate";
        }
        if (this instanceof TieredPricing) {
            return "tiered";
        }
        if (this instanceof SecondaryVariant) {
            return "per_set";
        }
        // PerPairPricing is checked after SecondaryVariant. Reordering changes results only when
        // one class extends another.
        if (this instanceof PerPairPricing) {
            return "per_pair";
        }
        if (this instanceof TertiaryVariant) {
            return "per_sqm";
        }
        // Only OtherPricing yields "other"; any further subclass throws
        // NoWhenBranchMatchedException until it gets its own branch.
        if (!(this instanceof OtherPricing)) {
            throw new NoWhenBranchMatchedException();
        }
        return "other";
    }

    public static final PricingMethodCompanion Companion = new PricingMethodCompanion();
}
