/*
 * ReceiptStatus singleton that ReceiptStatus.toString renders as received.
 */
package app.laundry;

public final class ReceivedReceiptStatus extends ReceiptStatus {
    public static final ReceivedReceiptStatus INSTANCE = new ReceivedReceiptStatus();
}
