/*
 * Transfer and purchase order states whose final toString checks eight subclasses in order and
 * returns a code such as "pending_approval" or "partial_received". The type is serialized by
 * TransferStatusSerializer, and Companion holds a PurchaseOrderStatus2Companion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = TransferStatusSerializer.class)
public abstract class PurchaseOrderStatus2 {
    @Override
    public final String toString() {
        if (this instanceof DraftTransferStatus) {
            return "draft";
        }
        // DefaultCategory maps to "pending_approval". SecondCategory and ThirdCategory below give
        // "in_transit" and "partial_received".
        if (this instanceof DefaultCategory) {
            return "pending_approval";
        }
        if (this instanceof ApprovedTransferStatus) {
            return "approved";
        }
        if (this instanceof SecondCategory) {
            return "in_transit";
        }
        if (this instanceof ThirdCategory) {
            return "partial_received";
        }
        if (this instanceof ReceivedTransferStatus) {
            return "received";
        }
        if (this instanceof CompletedTransferStatus) {
            return "completed";
        }
        // Only CancelledTransferStatus gives "cancelled"; any other unmatched subclass throws
        // NoWhenBranchMatchedException.
        if (!(this instanceof CancelledTransferStatus)) {
            throw new NoWhenBranchMatchedException();
        }
        return "cancelled";
    }

    public static final PurchaseOrderStatus2Companion Companion = new PurchaseOrderStatus2Companion();
}
