/*
 * PaymentStatus2 singleton that PaymentStatus2.toString renders as pending.
 */
package app.laundry;

public final class PendingPaymentStatus extends PaymentStatus2 {
    public static final PendingPaymentStatus INSTANCE = new PendingPaymentStatus();
}
