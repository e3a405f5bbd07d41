/*
 * Base for goods receipt line states, serialized through ReceiptItemStatusSerializer; toString
 * maps five listed subclasses to pending, received, partial, rejected or returned.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ReceiptItemStatusSerializer.class)
public abstract class ReceiptStatus {
    public static final ReceiptItemStatusCompanion Companion = new ReceiptItemStatusCompanion();

    /**
     * The code depends on the runtime class only, since ReceiptStatus holds no fields.
     */
    @Override
    public final String toString() {
        if (this instanceof PendingReceiptItem) {
            return "pending";
        }
        if (this instanceof ReceivedReceiptStatus) {
            return "received";
        }
        if (this instanceof PartialReceiptItem) {
            return "partial";
        }
        if (this instanceof RejectedReceiptStatus) {
            return "rejected";
        }
        if (this instanceof ReturnedReceiptStatus) {
            return "returned";
        }
        // Unlisted subclasses throw NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
