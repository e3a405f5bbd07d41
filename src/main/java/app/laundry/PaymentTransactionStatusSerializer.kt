/*
 * Handles PaymentStatus2 as a single string: serialize writes toString, and deserialize picks one
 * of eight singletons by key. A value survives a write-then-read cycle only when its toString
 * equals its key here.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PaymentTransactionStatusSerializer : KSerializer<PaymentStatus2> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PaymentTransactionStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: PaymentStatus2) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): PaymentStatus2 {
        // Unmatched keys fall back to PendingPaymentStatus.INSTANCE. For example,
        // "partially-refunded" with a hyphen decodes as pending rather than as
        // PartiallyRefundedPayment.
        return when (decoder.decodeString()) {
            "pending" -> PendingPaymentStatus.INSTANCE
            "processing" -> ProcessingPaymentStatus.INSTANCE
            "completed" -> CompletedPayment.INSTANCE
            "failed" -> FailedPayment.INSTANCE
            "cancelled" -> CancelledPayment.INSTANCE
            "refunded" -> RefundedPaymentStatus.INSTANCE
            "partially_refunded" -> PartiallyRefundedPayment.INSTANCE
            "expired" -> ExpiredPayment.INSTANCE
            else -> PendingPaymentStatus.INSTANCE
        }
    }
}
