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
        when (decoder.decodeString()) { "qris" -> QrisPayment.QRIS; "gopay" -> GopayPayment; "ovo" -> OvoPayment; "dana" -> DanaPayment; "shopeepay" -> ShopeePayment; "linkaja" -> LinkAjaPayment; "va_bca" -> BcaVaPayment; "va_bni" -> BniVaPayment; "va_bri" -> BriVaPayment; "va_mandiri" -> MandiriVaPayment; "va_permata" -> PermataVaPayment.INSTANCE; "va_cimb" -> CimbVaPayment; "credit_card" -> CreditCardPayment; "debit_card" -> DebitCardPayment; "cash" -> CashPayment.INSTANCE; "bank_transfer" -> BankTransferPayment; else -> QrisPayment.QRIS }
    }
    /**
     * Decodes back only if toString returns one of these codes.
     */
    override fun serialize(encoder: Encoder, value: PaymentMethod2) = encoder.encodeString(value.toString())
}
