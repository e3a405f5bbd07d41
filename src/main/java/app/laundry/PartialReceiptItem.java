/*
 * ReceiptStatus variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class PartialReceiptItem extends ReceiptStatus {
    public static final PartialReceiptItem INSTANCE = new PartialReceiptItem();
}
