/*
 * Shared AccountSubtype variant instance; this class adds no fields or methods.
 */
package app.laundry;

public final class ReceiptItem extends AccountSubtype {
    public static final ReceiptItem INSTANCE = new ReceiptItem();
}
