/*
 * Serializes AccountType2 as a string. The encoder receives toString, and the decoder matches five
 * reconciliation keys, such as "accounts_receivable", to singleton instances.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReconciliationTypeSerializer : KSerializer<AccountType2> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ReconciliationType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: AccountType2) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): AccountType2 {
        // "bank" and every unlisted key share the result BankAccountType.INSTANCE, so "receivable"
        // without the "accounts_" prefix decodes as the bank type.
        return when (decoder.decodeString()) {
            "bank" -> BankAccountType.INSTANCE
            "accounts_receivable" -> AccountsReceivableReconciliation.INSTANCE
            "accounts_payable" -> AccountsPayableReconciliation.INSTANCE
            "intercompany" -> SecondaryAccountType.INSTANCE
            "other" -> TertiaryAccountType.INSTANCE
            else -> BankAccountType.INSTANCE
        }
    }
}
