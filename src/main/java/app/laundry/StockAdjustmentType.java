/*
 * Stock adjustment reasons whose final toString tests five subclasses in order and returns
 * "stock_count", "damage", "expiry", "loss" or "correction". The type is serialized by
 * AdjustmentTypeSerializer, and Companion holds an AdjustmentTypeCompanion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = AdjustmentTypeSerializer.class)
public abstract class StockAdjustmentType {
    @Override
    public final String toString() {
        if (this instanceof StockCountAdjustmentType) {
            return "stock_count";
        }
        // CustomTerm maps to "damage" and ExtendedTerm to "expiry"; these codes are set by the
        // branches, not by the names.
        if (this instanceof CustomTerm) {
            return "damage";
        }
        if (this instanceof ExtendedTerm) {
            return "expiry";
        }
        if (this instanceof LossAdjustmentType) {
            return "loss";
        }
        // Only StandardTerm gets "correction"; any other subclass throws.
        if (!(this instanceof StandardTerm)) {
            throw new NoWhenBranchMatchedException();
        }
        return "correction";
    }

    public static final AdjustmentTypeCompanion Companion = new AdjustmentTypeCompanion();
}
