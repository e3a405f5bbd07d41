/*
 * PaymentMethod subtype whose shared QRIS instance PaymentMethod.toString renders as "qris".
 */
package app.laundry;

public final class QrisPayment extends PaymentMethod {
    public static final QrisPayment QRIS = new QrisPayment("Qris");

    public QrisPayment(String label) {
        super(label);
    }
}
