/*
 * Declares a serializable record of one account reconciliation over a period. It holds opening and
 * closing balances from the books and from the statement, matched and unmatched debit and credit
 * totals with their counts, and adjustment amounts. It also holds the resulting difference and
 * balanced flag, a workflow status with start, completion and review stamps, and statement source
 * details. Decoding goes through the internal two-mask constructor, with childSerializers
 * supplying the serializer for the metadata map, the only element that needs one built.
 */
package finance

import app.laundry.AccountType2
import app.laundry.TaskStatus
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.model.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * None of the 50 properties has a default, so decoding requires every one, and the seen bits span
 * two Int masks. seen0 covers elements 0 to 31, id through adjustedBookBalance, and its mask -1
 * sets all 32 bits. seen1 covers elements 32 to 49, adjustedStatementBalance through metadata, and
 * its mask 262143 is 2^18 − 1, which sets 18 bits; 32 + 18 = 50. checkSeen runs before any cast,
 * and its return value becomes id. Nullable fields such as providerId, adjustedBookBalance or the
 * audit timestamps pass through uncast but must still appear in the input.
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
    val periodStart: LocalDate,
    val periodEnd: LocalDate,
    val statementDate: LocalDate,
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
    val startedAt: Instant?,
    val startedBy: String?,
    val completedAt: Instant?,
    val completedBy: String?,
    val reviewedAt: Instant?,
    val reviewedBy: String?,
    val hasAdjustingEntries: Boolean,
    val adjustingJournalIds: JsonElement,
    val statementSource: String?,
    val statementFileUrl: String?,
    val importDate: Instant?,
    val notes: String?,
    val discrepancyNotes: String?,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor ReconciliationSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, providerId: String?, reconciliationNumber: String?, accountId: String?, accountNumber: String?, accountName: String?, reconciliationType: AccountType2?, periodStart: LocalDate?, periodEnd: LocalDate?, statementDate: LocalDate?, openingBookBalance: Double?, openingStatementBalance: Double?, previousReconciliationId: String?, closingBookBalance: Double?, closingStatementBalance: Double?, totalMatchedDebits: Double?, totalMatchedCredits: Double?, matchedCount: Int?, totalUnmatchedBookDebits: Double?, totalUnmatchedBookCredits: Double?, unmatchedBookCount: Int?, totalUnmatchedStatementDebits: Double?, totalUnmatchedStatementCredits: Double?, unmatchedStatementCount: Int?, outstandingDeposits: Double?, outstandingChecks: Double?, depositsInTransit: Double?, bankCharges: Double?, bankInterest: Double?, nsfChecks: Double?, otherAdjustments: Double?, adjustedBookBalance: Double?, adjustedStatementBalance: Double?, difference: Double?, isBalanced: Boolean?, status: TaskStatus?, startedAt: Instant?, startedBy: String?, completedAt: Instant?, completedBy: String?, reviewedAt: Instant?, reviewedBy: String?, hasAdjustingEntries: Boolean?, adjustingJournalIds: JsonElement?, statementSource: String?, statementFileUrl: String?, importDate: Instant?, notes: String?, discrepancyNotes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 262143), Reconciliation.serializer().descriptor, id) as String,
        providerId,
        reconciliationNumber as String,
        accountId as String,
        accountNumber as String,
        accountName as String,
        reconciliationType as AccountType2,
        periodStart as LocalDate,
        periodEnd as LocalDate,
        statementDate as LocalDate,
        openingBookBalance as Double,
        openingStatementBalance as Double,
        previousReconciliationId,
        closingBookBalance as Double,
        closingStatementBalance as Double,
        totalMatchedDebits as Double,
        totalMatchedCredits as Double,
        matchedCount as Int,
        totalUnmatchedBookDebits as Double,
        totalUnmatchedBookCredits as Double,
        unmatchedBookCount as Int,
        totalUnmatchedStatementDebits as Double,
        totalUnmatchedStatementCredits as Double,
        unmatchedStatementCount as Int,
        outstandingDeposits as Double,
        outstandingChecks as Double,
        depositsInTransit as Double,
        bankCharges as Double,
        bankInterest as Double,
        nsfChecks as Double,
        otherAdjustments as Double,
        adjustedBookBalance,
        adjustedStatementBalance,
        difference as Double,
        isBalanced as Boolean,
        status as TaskStatus,
        startedAt,
        startedBy,
        completedAt,
        completedBy,
        reviewedAt,
        reviewedBy,
        hasAdjustingEntries as Boolean,
        adjustingJournalIds as JsonElement,
        statementSource,
        statementFileUrl,
        importDate,
        notes,
        discrepancyNotes,
        metadata as Map<String, JsonElement?>,
    )

    // There is one slot per element in declaration order. Every slot but the last is null, and the
    // last, index 49, holds the serializer for metadata, a map from String to nullable
    // JsonElement. Changing the property list means keeping this array's length and the map's
    // position in step with it, and the two masks in the constructor as well. For example, a 51st
    // required property would need 19 set bits in seen1's mask, which is 524287, and one more slot
    // here.
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
