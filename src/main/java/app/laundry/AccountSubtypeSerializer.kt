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
    override val descriptor = PrimitiveSerialDescriptor("AccountSubtype", PrimitiveKind.STRING)
    /**
     * Unknown or empty strings decode to PremiumPlan instead of failing. Matching is exact and
     * case-sensitive, so "Cash" or " cash" also falls through to PremiumPlan.
     */
    override fun deserialize(decoder: Decoder): AccountSubtype {
        val value = decoder.decodeString()
        return when (value) {
            "cash" -> StandardPlan
            "bank" -> BankSubtype
            "accounts_receivable" -> AccountsReceivableSubtype
            "inventory" -> InventorySubtype
            "fixed_asset" -> ReceiptItem
            "non_current_asset" -> NonCurrentAssetSubtype
            "accumulated_depreciation" -> AccumulatedDepreciationSubtype
            "accounts_payable" -> AccountsPayableSubtype
            "current_liability" -> CreditNoteItem
            "non_current_liability" -> NonCurrentLiabilitySubtype
            "paid_in_capital" -> PendingItem2
            "retained_earnings" -> WaitingItem
            "operating_revenue" -> ReadyItem
            "direct_cost" -> CheckItem
            "operating_expense" -> OperatingExpenseSubtype
            "tax" -> TaxSubtype
            else -> PremiumPlan // Default fallback for unknown or empty values
        }
    }
    /**
     * Encodes with toString(), so a value decodes back to itself only when that string is one of
     * the keys listed in deserialize.
     */
    override fun serialize(encoder: Encoder, value: AccountSubtype) = encoder.encodeString(value.toString())
}
