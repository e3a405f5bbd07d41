/*
 * Base type for stock states, serialized through BatchStatusSerializer. The final toString maps
 * four known subclasses to "available", "quarantine", "expired" and "depleted", and throws
 * NoWhenBranchMatchedException for any other. The Companion field holds a BatchStatusCompanion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = BatchStatusSerializer.class)
public abstract class StockStatus {
    public static final BatchStatusCompanion Companion = new BatchStatusCompanion();

    @Override
    public final String toString() {
        if (this instanceof ScheduledSlot) {
            return "available";
        }
        if (this instanceof QuarantinedStock) {
            return "quarantine";
        }
        if (this instanceof Address2) {
            return "expired";
        }
        if (this instanceof FilterAction) {
            return "depleted";
        }
        throw new NoWhenBranchMatchedException();
    }
}
