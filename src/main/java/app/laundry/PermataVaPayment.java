/*
 * PaymentMethod2 singleton that PaymentMethod2.toString renders as va_permata.
 */
package app.laundry;

public final class PermataVaPayment extends PaymentMethod2 {
    public static final PermataVaPayment INSTANCE = new PermataVaPayment();
}
