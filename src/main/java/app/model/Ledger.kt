package app.model

import app.laundry.AccountType
import app.laundry.LedgerEntryType2 as EntryType
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One ledger row per journal line and account, carrying its debit and credit amounts and the
 * account balance before and after. No property has a default, so decoding fails when any key is
 * missing, even for nullable fields, unless the Json instance relaxes explicit nulls.
 */
@Serializable
data class Ledger(
    val id: String,
    val providerId: String?,
    val accountId: String,
    val accountNumber: String,
    val accountName: String,
    val accountType: AccountType,
    val normalBalance: EntryType,
    val journalId: String,
    val journalNumber: String,
    val journalLineId: String,
    val transactionDate: LocalDate,
    val postingDate: LocalDate,
    val fiscalPeriodId: String?,
    val fiscalYear: Int,
    val fiscalMonth: Int,
    val description: String,
    val reference: String?,
    val currency: String,
    val debitAmount: Double,
    val creditAmount: Double,
    val balanceBefore: Double,
    val balanceAfter: Double,
    val balanceChange: Double,
    val sequenceNumber: Int,
    val outletId: String?,
    val costCenter: String?,
    val project: String?,
    val department: String?,
    val sourceType: String?,
    val sourceId: String?,
    val sourceReference: String?,
    val isReconciled: Boolean,
    val reconciliationId: String?,
    val reconciledAt: Instant?,
    val isOpeningBalance: Boolean,
    val isClosingEntry: Boolean,
    val isAdjustment: Boolean,
    val isReversed: Boolean,
    val reversedById: String?,
    val reversesId: String?,
    val metadata: Map<String, JsonElement?>,
) {
    companion object {
    }
}
