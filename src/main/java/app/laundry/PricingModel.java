/*
 * Unit types from per_kg through per_sqm to other, each a subclass whose toString returns its
 * code; UnitTypeSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = UnitTypeSerializer.class)
public abstract class PricingModel {
    @Override
    public final String toString() {
        // Several codes match those of PriceUnit, such as "per_kg" and "tiered", yet neither class
        // extends the other.
        if (this instanceof UnitTypePerKg) { return "per_kg"; }
        if (this instanceof UnitTypePerItem) { return "per_item"; }
        if (this instanceof GroupOneRFirst) { return "per_piece"; }
        if (this instanceof StandardItemType) { return "flat_rate"; }
        if (this instanceof TieredPricing2) { return "tiered"; }
        if (this instanceof GroupOneSFirst) { return "per_set"; }
        if (this instanceof UnitTypePerPair) { return "per_pair"; }
        if (this instanceof GroupOneTFirst) { return "per_sqm"; }
        if (this instanceof UnitTypeOther) { return "other"; }
        // Reached for any subclass without a branch, which makes toString throw.
        throw new NoWhenBranchMatchedException();
    }
    public static final ItemSerializerProvider Companion = new ItemSerializerProvider();
}
