/*
 * PaymentMethod case whose shared INSTANCE passes "Ewallet" up to the PaymentMethod constructor.
 */
package app.laundry;

public final class EwalletPayment extends PaymentMethod {
    public static final EwalletPayment INSTANCE = new EwalletPayment("Ewallet");

    public EwalletPayment(String s) {
        super(s);
    }
}
