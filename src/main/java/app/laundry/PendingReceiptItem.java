/*
 * ReceiptStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PendingReceiptItem extends ReceiptStatus {
    public static final PendingReceiptItem INSTANCE = new PendingReceiptItem();
}
