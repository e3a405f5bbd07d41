/*
 * PurchaseOrderStatus2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class CompletedTransferStatus extends PurchaseOrderStatus2 {
    public static final CompletedTransferStatus INSTANCE = new CompletedTransferStatus();
}
