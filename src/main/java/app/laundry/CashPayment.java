/*
 * Shared CashPayment instance, one PaymentMethod2 case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class CashPayment extends PaymentMethod2 {
    public static final CashPayment INSTANCE = new CashPayment();
}
