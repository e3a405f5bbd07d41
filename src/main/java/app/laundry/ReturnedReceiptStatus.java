/*
 * ReceiptStatus singleton that ReceiptStatus.toString renders as returned.
 */
package app.laundry;

public final class ReturnedReceiptStatus extends ReceiptStatus {
    public static final ReturnedReceiptStatus INSTANCE = new ReturnedReceiptStatus();
}
