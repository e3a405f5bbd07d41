/*
 * Shared PurchaseOrderStatus2 instance; its toString returns "received".
 */
package app.laundry;

public final class ReceivedTransferStatus extends PurchaseOrderStatus2 {
    public static final ReceivedTransferStatus INSTANCE = new ReceivedTransferStatus();
}
