/*
 * PaymentMethod case whose shared INSTANCE passes "Cod" up to the PaymentMethod constructor.
 */
package app.laundry;

public final class CodPayment extends PaymentMethod {
    public static final CodPayment INSTANCE = new CodPayment("Cod");

    public CodPayment(String s) {
        super(s);
    }
}
