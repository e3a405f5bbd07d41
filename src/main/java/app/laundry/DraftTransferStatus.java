/*
 * PurchaseOrderStatus2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class DraftTransferStatus extends PurchaseOrderStatus2 {
    public static final DraftTransferStatus INSTANCE = new DraftTransferStatus();
}
