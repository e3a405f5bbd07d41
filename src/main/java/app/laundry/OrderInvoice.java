/*
 * TransactionType2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class OrderInvoice extends TransactionType2 {
    public static final OrderInvoice INSTANCE = new OrderInvoice();
}
