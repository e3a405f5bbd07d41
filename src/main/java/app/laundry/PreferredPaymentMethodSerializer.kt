/*
 * Converts a PaymentMethod to and from a short lowercase string, matching four keys exactly and
 * sending any other key to CodPayment.INSTANCE.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Deserializes PreferredPaymentMethod from strings.
 * Handles: "cod"→CodPayment, "transfer"→TransferPayment, "qris"→QrisPayment,
 *          "ewallet"→EwalletPayment
 */
object PreferredPaymentMethodSerializer : KSerializer<PaymentMethod> {
    override val descriptor = PrimitiveSerialDescriptor("PreferredPaymentMethod", PrimitiveKind.STRING)
    /**
     * TransferPayment and QrisPayment are reached through their TRANSFER and QRIS members rather
     * than INSTANCE. A key written in capitals, such as "QRIS", does not match and reads as
     * CodPayment.
     */
    override fun deserialize(decoder: Decoder): PaymentMethod = when (decoder.decodeString()) {
        "cod" -> CodPayment.INSTANCE
        "transfer" -> TransferPayment.TRANSFER
        "qris" -> QrisPayment.QRIS
        "ewallet" -> EwalletPayment.INSTANCE
        else -> CodPayment.INSTANCE
    }
    override fun serialize(encoder: Encoder, value: PaymentMethod) = encoder.encodeString(value.toString())
}
