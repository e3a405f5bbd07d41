/*
 * Base type for payment states, serialized through PaymentStatusSerializer. The final toString
 * maps six known subclasses to lowercase codes, for example RefundedPayment to "refunded". The
 * Companion field reuses PaymentStatusHelper.INSTANCE.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PaymentStatusSerializer.class)
public abstract class PaymentStatus {
    public static final PaymentStatusHelper Companion = PaymentStatusHelper.INSTANCE;

    @Override
    public final String toString() {
        if (this instanceof PaymentStatusPending) {
            return "pending";
        }
        if (this instanceof LocationActivity) {
            return "awaiting_payment";
        }
        if (this instanceof PaymentStatusPaid) {
            return "paid";
        }
        if (this instanceof PaymentStatusPartiallyPaid) {
            return "partially_paid";
        }
        if (this instanceof RefundedPayment) {
            return "refunded";
        }
        if (this instanceof FailedActivity) {
            return "failed";
        }
        // Any subclass beyond the six checked ones throws here instead of returning a code.
        throw new NoWhenBranchMatchedException();
    }
}
