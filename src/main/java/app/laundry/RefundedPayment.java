/*
 * Shared RefundedPayment instance, which PaymentStatus.toString maps to the code "refunded".
 */
package app.laundry;

public final class RefundedPayment extends PaymentStatus {
    public static final RefundedPayment INSTANCE = new RefundedPayment();
}
