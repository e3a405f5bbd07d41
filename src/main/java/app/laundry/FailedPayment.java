/*
 * PaymentStatus2 variant exposed through the static shared INSTANCE field.
 */
package app.laundry;

public final class FailedPayment extends PaymentStatus2 {
    public static final FailedPayment INSTANCE = new FailedPayment();
}
