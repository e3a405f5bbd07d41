/*
 * Base for payment transaction states, serialized through PaymentTransactionStatusSerializer;
 * toString maps eight listed subclasses to pending, processing, completed, failed, expired,
 * cancelled, refunded or partially_refunded.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PaymentTransactionStatusSerializer.class)
public abstract class PaymentStatus2 {
    public static final PaymentTransactionStatusCompanion Companion = new PaymentTransactionStatusCompanion();

    @Override
    public final String toString() {
        // Each branch returns at once, so the first matching check decides; a
        // RefundedPaymentStatus prints refunded and never reaches the partially_refunded test.
        if (this instanceof PendingPaymentStatus) {
            return "pending";
        }
        if (this instanceof ProcessingPaymentStatus) {
            return "processing";
        }
        if (this instanceof CompletedPayment) {
            return "completed";
        }
        if (this instanceof FailedPayment) {
            return "failed";
        }
        if (this instanceof ExpiredPayment) {
            return "expired";
        }
        if (this instanceof CancelledPayment) {
            return "cancelled";
        }
        if (this instanceof RefundedPaymentStatus) {
            return "refunded";
        }
        if (this instanceof PartiallyRefundedPayment) {
            return "partially_refunded";
        }
        // Subclasses outside the list throw NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
