/*
 * Final PurchaseOrderStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class ApprovedTransferStatus extends PurchaseOrderStatus2 {
    public static final ApprovedTransferStatus INSTANCE = new ApprovedTransferStatus();
}
