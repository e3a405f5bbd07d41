/*
 * Encodes the debit or credit side of a LedgerEntryType2 as a plain string for
 * kotlinx.serialization.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NormalBalanceSerializer : KSerializer<LedgerEntryType2> {
    override val descriptor = PrimitiveSerialDescriptor("NormalBalance", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): LedgerEntryType2 = with(LedgerEntryType2.Companion) {
        // Only the exact codes "debit" and "credit" are matched, and anything else, such as
        // "Credit", decodes as the debit variant.
        when (decoder.decodeString()) { "debit" -> LedgerEntryType2VariantTwo.INSTANCE; "credit" -> LedgerEntryType2VariantOne.INSTANCE; else -> LedgerEntryType2VariantTwo.INSTANCE }
    }
    /**
     * The output string comes from toString() of the value.
     */
    override fun serialize(encoder: Encoder, value: LedgerEntryType2) = encoder.encodeString(value.toString())
}
