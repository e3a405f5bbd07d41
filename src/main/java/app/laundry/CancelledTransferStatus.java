/*
 * Final PurchaseOrderStatus2 subtype exposing one shared, eagerly created INSTANCE.
 */
package app.laundry;

public final class CancelledTransferStatus extends PurchaseOrderStatus2 {
    public static final CancelledTransferStatus INSTANCE = new CancelledTransferStatus();
}
