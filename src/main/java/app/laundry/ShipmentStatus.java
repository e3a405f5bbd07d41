/*
 * Base type for shipment states, serialized through TransferItemStatusSerializer. The final
 * toString maps five known subclasses to "pending", "shipped", "partial_received", "received" and
 * "rejected"; ShipmentStatusSecond is the one that gives "partial_received". Any other subclass
 * throws NoWhenBranchMatchedException. The Companion field holds a ShipmentStatusCompanion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = TransferItemStatusSerializer.class)
public abstract class ShipmentStatus {
    public static final ShipmentStatusCompanion Companion = new ShipmentStatusCompanion();

    @Override
    public final String toString() {
        if (this instanceof ShipmentStatusFirst) {
            return "pending";
        }
        if (this instanceof ShipmentShipped) {
            return "shipped";
        }
        if (this instanceof ShipmentStatusSecond) {
            return "partial_received";
        }
        if (this instanceof ShipmentReceived) {
            return "received";
        }
        if (this instanceof ShipmentRejected) {
            return "rejected";
        }
        throw new NoWhenBranchMatchedException();
    }
}
