package finance

import app.laundry.AccountType2
import app.laundry.TaskStatus
import datetime.Instant2
import datetime.LocalDate2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Serializable record of one account reconciliation. Every field without a question mark has no
 * default, so decoding fails when it is absent from the input. The class computes nothing:
 * difference, isBalanced and the adjusted balances are stored as given, and nothing here ties them
 * to the totals. adjustingJournalIds is raw JSON whose shape is not fixed here.
 */
@Serializable
data class Reconciliation(
    val id: String,
    val providerId: String?,
    val reconciliationNumber: String,
    val accountId: String,
    val accountNumber: String,
    val accountName: String,
    val reconciliationType: AccountType2,
    val periodStart: LocalDate2,
    val periodEnd: LocalDate2,
    val statementDate: LocalDate2,
    val openingBookBalance: Double,
    val openingStatementBalance: Double,
    val previousReconciliationId: String?,
    val closingBookBalance: Double,
    val closingStatementBalance: Double,
    val totalMatchedDebits: Double,
    val totalMatchedCredits: Double,
    val matchedCount: Int,
    val totalUnmatchedBookDebits: Double,
    val totalUnmatchedBookCredits: Double,
    val unmatchedBookCount: Int,
    val totalUnmatchedStatementDebits: Double,
    val totalUnmatchedStatementCredits: Double,
    val unmatchedStatementCount: Int,
    val outstandingDeposits: Double,
    val outstandingChecks: Double,
    val depositsInTransit: Double,
    val bankCharges: Double,
    val bankInterest: Double,
    val nsfChecks: Double,
    val otherAdjustments: Double,
    val adjustedBookBalance: Double?,
    val adjustedStatementBalance: Double?,
    val difference: Double,
    val isBalanced: Boolean,
    val status: TaskStatus,
    val startedAt: Instant2?,
    val startedBy: String?,
    val completedAt: Instant2?,
    val completedBy: String?,
    val reviewedAt: Instant2?,
    val reviewedBy: String?,
    val hasAdjustingEntries: Boolean,
    val adjustingJournalIds: JsonElement,
    val statementSource: String?,
    val statementFileUrl: String?,
    val importDate: Instant2?,
    val notes: String?,
    val discrepancyNotes: String?,
    val metadata: Map<String, JsonElement?>
)
