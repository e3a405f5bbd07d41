/*
 * TransactionType2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class RegistrationInvoice extends TransactionType2 {
    public static final RegistrationInvoice INSTANCE = new RegistrationInvoice();
}
