/*
 * Serializes PaymentStatus as a string. Deserialize selects one of six singletons by exact key,
 * and serialize writes the value's toString text.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PaymentStatusSerializer : KSerializer<PaymentStatus> {
    override val descriptor = PrimitiveSerialDescriptor("PaymentStatus", PrimitiveKind.STRING)
    /**
     * Any unknown status decodes as PaymentStatusPending.INSTANCE, so "chargeback" would be
     * treated like "pending" rather than raising an error.
     */
    override fun deserialize(decoder: Decoder) = when(decoder.decodeString()) {
        "pending"          -> PaymentStatusPending.INSTANCE
        "paid"             -> PaymentStatusPaid.INSTANCE
        "partially_paid"   -> PaymentStatusPartiallyPaid.INSTANCE
        "failed"           -> FailedActivity.INSTANCE
        "refunded"         -> RefundedPayment.INSTANCE
        "awaiting_payment" -> LocationActivity.INSTANCE
        else               -> PaymentStatusPending.INSTANCE
    }
    /**
     * Output decodes to the same value only if it matches a key above.
     */
    override fun serialize(encoder: Encoder, value: PaymentStatus) = encoder.encodeString(value.toString())
}
