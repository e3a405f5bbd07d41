/*
 * PaymentMethod subtype whose shared TRANSFER instance PaymentMethod.toString renders as
 * "transfer".
 */
package app.laundry;

public final class TransferPayment extends PaymentMethod {
    public static final TransferPayment TRANSFER = new TransferPayment("Transfer");

    public TransferPayment(String label) {
        super(label);
    }
}
