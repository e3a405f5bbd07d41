package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

/**
 * Encoded through GoodsReceiptStatusSerializer. Each subclass maps to one code, e.g. a
 * ReceivingStatus prints "receiving".
 */
@Serializable(with = GoodsReceiptStatusSerializer.class)
public abstract class PurchaseOrderStatus {
    public static final PurchaseOrderStatusCompanion Companion = new PurchaseOrderStatusCompanion();

    @Override
    public final String toString() {
        if (this instanceof CountdownTimer) {
            return "draft";
        }
        if (this instanceof ReceivingStatus) {
            return "receiving";
        }
        if (this instanceof PartialStatus) {
            return "partial";
        }
        if (this instanceof RequestHandlerE) {
            return "completed";
        }
        if (this instanceof CancelledStatus) {
            return "cancelled";
        }
        // A subclass missing from these checks throws NoWhenBranchMatchedException here.
        throw new NoWhenBranchMatchedException();
    }
}
