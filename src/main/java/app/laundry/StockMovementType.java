/*
 * Abstract stock movement type serialized through MovementTypeSerializer. Its toString turns the
 * first matching subclass into one of ten fixed codes covering receipts, issues, transfers,
 * adjustments, consumption, returns and write-offs.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = MovementTypeSerializer.class)
public abstract class StockMovementType {
    public static final ServiceFactory Companion = new ServiceFactory();

    @Override
    public final String toString() {
        if (this instanceof MovementTypeReceipt) {
            return "receipt";
        }
        if (this instanceof MovementTypeIssue) {
            return "issue";
        }
        if (this instanceof MovementTypeTransferIn) {
            return "transfer_in";
        }
        if (this instanceof MovementTypeTransferOut) {
            return "transfer_out";
        }
        // FinishedGoods and FinishedGoodItem are the cases that map to "adjustment_in" and
        // "adjustment_out".
        if (this instanceof FinishedGoods) {
            return "adjustment_in";
        }
        if (this instanceof FinishedGoodItem) {
            return "adjustment_out";
        }
        if (this instanceof MovementTypeConsumption) {
            return "consumption";
        }
        if (this instanceof MovementTypeReturnIn) {
            return "return_in";
        }
        if (this instanceof MovementTypeReturnOut) {
            return "return_out";
        }
        // For example, MovementTypeWriteOff.INSTANCE fails the nine earlier checks and returns
        // "write_off"; an unlisted subclass throws NoWhenBranchMatchedException.
        if (!(this instanceof MovementTypeWriteOff)) {
            throw new NoWhenBranchMatchedException();
        }
        return "write_off";
    }
}
