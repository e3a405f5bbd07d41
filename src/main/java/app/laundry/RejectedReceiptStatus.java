/*
 * ReceiptStatus singleton that ReceiptStatus.toString renders as rejected.
 */
package app.laundry;

public final class RejectedReceiptStatus extends ReceiptStatus {
    public static final RejectedReceiptStatus INSTANCE = new RejectedReceiptStatus();
}
