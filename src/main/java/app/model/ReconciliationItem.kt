package app.model

import app.laundry.ReconciliationStatus
import datetime.Instant2
import datetime.LocalDate2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One reconciliation line, with book-side and statement-side fields kept in separate groups and
 * mapped to snake_case JSON keys. No property has a default, so under the default Json settings
 * every key must be present when decoding, even for nullable fields, which may be sent as null.
 * Amounts are Doubles, and the class itself checks nothing about how the flags, amounts and match
 * fields relate.
 */
@Serializable
data class ReconciliationItem(
    val id: String,
    @SerialName("reconciliation_id") val reconciliationId: String,
    @SerialName("provider_id") val providerId: String?,
    @SerialName("item_number") val itemNumber: Int,

    // Source
    val source: String,

    // Book Side
    @SerialName("ledger_id") val ledgerId: String?,
    @SerialName("journal_id") val journalId: String?,
    @SerialName("book_date") val bookDate: LocalDate2?,
    @SerialName("book_reference") val bookReference: String?,
    @SerialName("book_description") val bookDescription: String?,
    @SerialName("book_debit") val bookDebit: Double,
    @SerialName("book_credit") val bookCredit: Double,

    // Statement Side
    @SerialName("statement_date") val statementDate: LocalDate2?,
    @SerialName("statement_reference") val statementReference: String?,
    @SerialName("statement_description") val statementDescription: String?,
    @SerialName("statement_debit") val statementDebit: Double,
    @SerialName("statement_credit") val statementCredit: Double,

    // Match Status
    val status: ReconciliationStatus,
    @SerialName("matched_with_id") val matchedWithId: String?,
    @SerialName("match_date") val matchDate: Instant2?,
    @SerialName("match_method") val matchMethod: String?,
    @SerialName("match_confidence") val matchConfidence: Double?,

    // Differences
    @SerialName("has_difference") val hasDifference: Boolean,
    @SerialName("difference_amount") val differenceAmount: Double,
    @SerialName("difference_reason") val differenceReason: String?,

    // Adjustments
    @SerialName("requires_adjustment") val requiresAdjustment: Boolean,
    @SerialName("adjustment_type") val adjustmentType: String?,
    @SerialName("adjustment_journal_id") val adjustmentJournalId: String?,
    @SerialName("adjusted_at") val adjustedAt: Instant2?,

    // Write-Off
    @SerialName("is_written_off") val isWrittenOff: Boolean,
    @SerialName("write_off_reason") val writeOffReason: String?,
    @SerialName("write_off_approved_by") val writeOffApprovedBy: String?,

    // Outstanding
    @SerialName("is_outstanding") val isOutstanding: Boolean,
    @SerialName("outstanding_type") val outstandingType: String?,
    @SerialName("expected_clear_date") val expectedClearDate: LocalDate2?,
    
    val notes: String?,
    val data: JsonElement,
    val metadata: Map<String, kotlinx.serialization.json.JsonElement?>
)
