/*
 * Decodes account-subtype text into singleton instances through a fixed string table, and encodes
 * an instance by writing its toString() text. Text outside the table does not throw but resolves
 * to one default instance.
 */
package app.laundry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Resilient serializer for AccountSubtype.
 * Returns the current-asset subtype for ANY unrecognized value instead of crashing.
 */
object AccountSubtypeSerializer : KSerializer<AccountSubtype> {
    /**
     * The STRING primitive kind makes formats such as JSON read and write this value as a bare
     * string.
     */
    override val descriptor = PrimitiveSerialDescriptor("AccountSubtype", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): AccountSubtype {
        val value = decoder.decodeString()
        // Matching is exact and case-sensitive, so "Cash" or "cash " goes to the else branch
        // instead of mapping to StandardPlan.INSTANCE.
        return when (value) {
            "cash" -> StandardPlan.INSTANCE
            "bank" -> BankSubtype.INSTANCE
            "accounts_receivable" -> AccountsReceivableSubtype.INSTANCE
            "inventory" -> GroupOneTBase.INSTANCE
            "fixed_asset" -> ReceiptItem.INSTANCE
            "non_current_asset" -> GroupOneRSingleton.INSTANCE
            "accumulated_depreciation" -> AccumulatedDepreciationSubtype.INSTANCE
            "accounts_payable" -> AccountsPayableSubtype.INSTANCE
            "current_liability" -> CreditNoteItem.INSTANCE
            "non_current_liability" -> GroupOneSingleton.INSTANCE
            "paid_in_capital" -> PendingItem2.INSTANCE
            "retained_earnings" -> WaitingItem.INSTANCE
            "operating_revenue" -> ReadyItem.INSTANCE
            "direct_cost" -> CheckItem.INSTANCE
            "operating_expense" -> GroupOneSingleton2.INSTANCE
            "tax" -> TaxSubtype.INSTANCE
            else -> PremiumPlan.INSTANCE // Default fallback for unknown or empty values
        }
    }
    /**
     * Decoding gives back the same instance only when this toString() text equals one of the keys
     * in deserialize.
     */
    override fun serialize(encoder: Encoder, value: AccountSubtype) = encoder.encodeString(value.toString())
}
