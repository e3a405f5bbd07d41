/*
 * Translates sixteen payment-channel codes into PaymentMethod2 singletons when reading, covering
 * QRIS, e-wallets, bank virtual accounts, cards, cash and bank transfer. Writing a value back uses
 * its toString().
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PaymentChannelSerializer : KSerializer<PaymentMethod2> {
    override val descriptor = PrimitiveSerialDescriptor("PaymentChannel", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): PaymentMethod2 = with(PaymentMethod2.Companion) {
        // Virtual-account codes are "va_" followed by the bank, so "va_bni" gives
        // PaymentMethod2VariantOne. A code not in the list, including a bank with no entry such as
        // "va_btn", falls back to PaymentMethod2Default, the same value as "qris".
        when (decoder.decodeString()) { "qris" -> PaymentMethod2Default.INSTANCE; "gopay" -> Equipment.INSTANCE; "ovo" -> CityFetcher.INSTANCE; "dana" -> EquipmentSerializer.INSTANCE; "shopeepay" -> GroupKTSingleton.INSTANCE; "linkaja" -> NoteActivity.INSTANCE; "va_bca" -> PaymentMethod2Fallback.INSTANCE; "va_bni" -> PaymentMethod2VariantOne.INSTANCE; "va_bri" -> PaymentMethod2VariantThree.INSTANCE; "va_mandiri" -> PaymentMethod2VariantTwo.INSTANCE; "va_permata" -> PermataVaPayment.INSTANCE; "va_cimb" -> PaymentMethodAlt.INSTANCE; "credit_card" -> ReadActivity.INSTANCE; "debit_card" -> UpdateWarehouseRequest.INSTANCE; "cash" -> CashPayment.INSTANCE; "bank_transfer" -> UpdateWarehouseRequestCompanion.INSTANCE; else -> PaymentMethod2Default.INSTANCE }
    }
    override fun serialize(encoder: Encoder, value: PaymentMethod2) = encoder.encodeString(value.toString())
}
