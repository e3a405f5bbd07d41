package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PaymentChannelSerializer : KSerializer<PaymentMethod2> {
    override val descriptor = PrimitiveSerialDescriptor("PaymentChannel", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PaymentMethod2 = with(PaymentMethod2.Companion) {
        // Sixteen exact, case-sensitive codes; anything else, such as an uppercase code, decodes
        // as QRIS, so an unknown channel is recorded as QRIS.
        when (decoder.decodeString()) { "qris" -> QRIS; "gopay" -> GOPAY; "ovo" -> OVO; "dana" -> DANA; "shopeepay" -> SHOPEEPAY; "linkaja" -> LINKAJA; "va_bca" -> VA_BCA; "va_bni" -> VA_BNI; "va_bri" -> VA_BRI; "va_mandiri" -> VA_MANDIRI; "va_permata" -> VA_PERMATA; "va_cimb" -> VA_CIMB; "credit_card" -> CREDIT_CARD; "debit_card" -> DEBIT_CARD; "cash" -> CASH; "bank_transfer" -> BANK_TRANSFER; else -> QRIS }
    }
    /**
     * Decodes back only if toString returns one of these codes.
     */
    override fun serialize(encoder: Encoder, value: PaymentMethod2) = encoder.encodeString(value.toString())
}
