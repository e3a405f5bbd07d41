/*
 * Gives access to the PaymentStatus serializer and turns each of six PaymentStatus subtypes into
 * its label string.
 */
package app.laundry

import kotlinx.serialization.KSerializer

object PaymentStatusHelper {
    /**
     * Returns the existing PaymentStatusSerializer object rather than building a new serializer on
     * each call.
     */
    fun serializer(): KSerializer<PaymentStatus> = PaymentStatusSerializer
    /**
     * A PaymentStatus subtype outside these six cases throws NoWhenBranchMatchedException.
     */
    fun statusLabel(status: PaymentStatus): String = when (status) {
        is PaymentStatusPending -> "pending"
        is LocationActivity -> "awaiting_payment"
        is PaymentStatusPaid -> "paid"
        is PaymentStatusPartiallyPaid -> "partially_paid"
        is RefundedPayment -> "refunded"
        is FailedActivity -> "failed"
        else -> throw NoWhenBranchMatchedException()
    }
}
