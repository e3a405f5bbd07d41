/*
 * TransactionType2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class CorporateInvoice extends TransactionType2 {
    public static final CorporateInvoice INSTANCE = new CorporateInvoice();
}
