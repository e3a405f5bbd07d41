/*
 * Service pricing modes, each a subclass carrying a display label alongside a fixed code from
 * toString; ServiceTypePricingModelSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ServiceTypePricingModelSerializer.class)
public abstract class PriceUnit {
    public PriceUnit(String label) { this.label = label; }

    /**
     * Display text only: PerKgUnit.perKg has the label "Per Kg", but its toString gives "per_kg".
     */
    public final String label;

    @Override
    public final String toString() {
        if (this instanceof PerKgUnit) { return "per_kg"; }
        if (this instanceof PerItemPricingMode) { return "per_item"; }
        if (this instanceof PerPieceUnit) { return "per_piece"; }
        if (this instanceof FlatRatePricingMode) { return "flat_rate"; }
        if (this instanceof TieredUnit) { return "tiered"; }
        if (this instanceof CustomPricingMode) { return "custom"; }
        // Unlisted subclasses have no code and throw here.
        throw new NoWhenBranchMatchedException();
    }
    public static final ServiceTypePricingModelCompanion Companion = new ServiceTypePricingModelCompanion();
}
