/*
 * Reads and writes a BillingCycle2 settlement period as a string code, using the serial name
 * SettlementFrequency.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SettlementFrequencySerializer : KSerializer<BillingCycle2> {
    override val descriptor = PrimitiveSerialDescriptor("SettlementFrequency", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): BillingCycle2 = with(BillingCycle2.Companion) {
        // The recognised periods are daily, weekly, biweekly and monthly. An unknown one such as
        // "quarterly" decodes to the same variant as "daily" rather than raising an error.
        when (decoder.decodeString()) { "daily" -> BillingCycle2VariantOne.INSTANCE; "weekly" -> BillingCycle2VariantThree.INSTANCE; "biweekly" -> BillingCycle2VariantTwo.INSTANCE; "monthly" -> BillingCycle2Monthly.INSTANCE; else -> BillingCycle2VariantOne.INSTANCE }
    }
    override fun serialize(encoder: Encoder, value: BillingCycle2) = encoder.encodeString(value.toString())
}
