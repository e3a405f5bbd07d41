package app.laundry

import kotlinx.serialization.KSerializer

object PaymentStatusHelper {
    fun serializer(): KSerializer<PaymentStatus> = PaymentStatusSerializer
    /**
     * With no else branch, this compiles only while these six cases cover every PaymentStatus
     * subtype.
     */
    fun statusLabel(status: PaymentStatus): String = when (status) {
        is PaymentStatusPending -> "pending"
        is LocationActivity -> "awaiting_payment"
        is PaymentStatusPaid -> "paid"
        is PaymentStatusPartiallyPaid -> "partially_paid"
        is RefundedPayment -> "refunded"
        is FailedActivity -> "failed"
    }
}
