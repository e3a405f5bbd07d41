/*
 * Abstract base for order settlement states with a final toString yielding five codes.
 * SettlementStatusSerializer is bound by the annotation.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = SettlementStatusSerializer.class)
public abstract class OrderStatus2 {
    public static final CatalogSerializerProvider Companion = new CatalogSerializerProvider();

    public OrderStatus2() { }

    @Override
    public final String toString() {
        // Names and codes differ: HoldItem gives "pending", ArchiveItem gives "completed",
        // ReserveItem gives "failed" and ReleaseItem gives "on_hold".
        if (this instanceof HoldItem) {
            return "pending";
        } else if (this instanceof ProcessingOrderStatus) {
            return "processing";
        } else if (this instanceof ArchiveItem) {
            return "completed";
        } else if (this instanceof ReserveItem) {
            return "failed";
        } else if (this instanceof ReleaseItem) {
            return "on_hold";
        } else {
            // Unmatched subclasses throw.
            throw new NoWhenBranchMatchedException();
        }
    }
}
