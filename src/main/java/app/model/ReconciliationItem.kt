/*
 * Holds one line of a reconciliation as an immutable record that kotlinx.serialization maps to and
 * from JSON with snake_case keys. Each item carries a book side (ledger, journal, date, reference,
 * debit and credit) and a statement side with the same shape. It also holds the match result, any
 * difference, any adjustment, any write-off and any outstanding state, plus notes and free-form
 * data. Decoding follows the same path as Payment: the serializer passes two seen masks and the
 * raw values to the internal constructor, which checks the masks, casts the values and delegates
 * to the primary constructor. childSerializers provides the map serializer for metadata.
 */
package app.model

import app.laundry.ReconciliationStatus
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Amounts on both sides are non-null Doubles, and each side has separate debit and credit fields
 * rather than one signed value. Dates on the book and statement sides, and expectedClearDate, are
 * LocalDate values with no time zone, while matchDate and adjustedAt are Instants. The class
 * declares 38 elements with no defaults, so all of them are required in the input. Because that is
 * more than 32, the internal constructor takes two seen masks. The mask -1 sets all 32 bits of the
 * first word, covering elements 0 to 31, and 63 sets bits 0 to 5 of the second, covering elements
 * 32 to 37, which totals 38. As in Payment, checkSeen wraps only the id argument, so it runs
 * before any cast. The boolean flags and itemNumber are cast to non-null types.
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
    @SerialName("book_date") val bookDate: LocalDate?,
    @SerialName("book_reference") val bookReference: String?,
    @SerialName("book_description") val bookDescription: String?,
    @SerialName("book_debit") val bookDebit: Double,
    @SerialName("book_credit") val bookCredit: Double,

    // Statement Side
    @SerialName("statement_date") val statementDate: LocalDate?,
    @SerialName("statement_reference") val statementReference: String?,
    @SerialName("statement_description") val statementDescription: String?,
    @SerialName("statement_debit") val statementDebit: Double,
    @SerialName("statement_credit") val statementCredit: Double,

    // Match Status
    val status: ReconciliationStatus,
    @SerialName("matched_with_id") val matchedWithId: String?,
    @SerialName("match_date") val matchDate: Instant?,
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
    @SerialName("adjusted_at") val adjustedAt: Instant?,

    // Write-Off
    @SerialName("is_written_off") val isWrittenOff: Boolean,
    @SerialName("write_off_reason") val writeOffReason: String?,
    @SerialName("write_off_approved_by") val writeOffApprovedBy: String?,

    // Outstanding
    @SerialName("is_outstanding") val isOutstanding: Boolean,
    @SerialName("outstanding_type") val outstandingType: String?,
    @SerialName("expected_clear_date") val expectedClearDate: LocalDate?,
    
    val notes: String?,
    val data: JsonElement,
    val metadata: Map<String, kotlinx.serialization.json.JsonElement?>
) {
    /**
     * The constructor ReconciliationItemSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, reconciliationId: String?, providerId: String?, itemNumber: Int?, source: String?, ledgerId: String?, journalId: String?, bookDate: LocalDate?, bookReference: String?, bookDescription: String?, bookDebit: Double?, bookCredit: Double?, statementDate: LocalDate?, statementReference: String?, statementDescription: String?, statementDebit: Double?, statementCredit: Double?, status: ReconciliationStatus?, matchedWithId: String?, matchDate: Instant?, matchMethod: String?, matchConfidence: Double?, hasDifference: Boolean?, differenceAmount: Double?, differenceReason: String?, requiresAdjustment: Boolean?, adjustmentType: String?, adjustmentJournalId: String?, adjustedAt: Instant?, isWrittenOff: Boolean?, writeOffReason: String?, writeOffApprovedBy: String?, isOutstanding: Boolean?, outstandingType: String?, expectedClearDate: LocalDate?, notes: String?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 63), ReconciliationItem.serializer().descriptor, id) as String,
        reconciliationId as String,
        providerId,
        itemNumber as Int,
        source as String,
        ledgerId,
        journalId,
        bookDate,
        bookReference,
        bookDescription,
        bookDebit as Double,
        bookCredit as Double,
        statementDate,
        statementReference,
        statementDescription,
        statementDebit as Double,
        statementCredit as Double,
        status as ReconciliationStatus,
        matchedWithId,
        matchDate,
        matchMethod,
        matchConfidence,
        hasDifference as Boolean,
        differenceAmount as Double,
        differenceReason,
        requiresAdjustment as Boolean,
        adjustmentType,
        adjustmentJournalId,
        adjustedAt,
        isWrittenOff as Boolean,
        writeOffReason,
        writeOffApprovedBy,
        isOutstanding as Boolean,
        outstandingType,
        expectedClearDate,
        notes,
        data as JsonElement,
        metadata as Map<String, kotlinx.serialization.json.JsonElement?>,
    )

    // Entries are indexed by element order, so the array length must track the 38 constructor
    // elements. Only the last slot, for metadata, holds a serializer, a map from String keys to
    // nullable JsonElement values. Adding, removing or reordering properties shifts these indexes.
    // It also shifts the seen-mask bits, so both must change together.
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
