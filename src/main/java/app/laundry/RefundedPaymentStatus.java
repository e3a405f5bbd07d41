/*
 * PaymentStatus2 singleton that PaymentStatus2.toString renders as refunded.
 */
package app.laundry;

public final class RefundedPaymentStatus extends PaymentStatus2 {
    public static final RefundedPaymentStatus INSTANCE = new RefundedPaymentStatus();
}
