/*
 * Base for purchase order progress, serialized through GoodsReceiptStatusSerializer; toString maps
 * five listed subclasses to draft, receiving, partial, completed or cancelled.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = GoodsReceiptStatusSerializer.class)
public abstract class PurchaseOrderStatus {
    public static final PurchaseOrderStatusCompanion Companion = new PurchaseOrderStatusCompanion();

    @Override
    public final String toString() {
        // The class name does not fix the code; PurchaseOrderStatusOther prints draft and
        // PurchaseOrderStatusVariantFour prints receiving.
        if (this instanceof PurchaseOrderStatusOther) {
            return "draft";
        }
        if (this instanceof PurchaseOrderStatusVariantFour) {
            return "receiving";
        }
        if (this instanceof PurchaseOrderStatusVariantOne) {
            return "partial";
        }
        if (this instanceof PurchaseOrderStatusVariantThree) {
            return "completed";
        }
        if (this instanceof PurchaseOrderStatusVariantTwo) {
            return "cancelled";
        }
        // Unlisted subclasses throw NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
