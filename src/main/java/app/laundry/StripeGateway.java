/*
 * Shared PaymentGateway value; toString returns the code from its own branch.
 */
package app.laundry;

public final class StripeGateway extends PaymentGateway {
    public static final StripeGateway INSTANCE = new StripeGateway();
    public StripeGateway() { super(); }
}
