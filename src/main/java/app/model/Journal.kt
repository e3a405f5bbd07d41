/*
 * Holds one double-entry journal document as an immutable serializable record. It groups identity,
 * transaction and fiscal dates, debit and credit totals with a line count, the originating source,
 * reversal links, the approval, posting and void trail, and free-form JSON attachments and
 * metadata. Decoding goes through the internal constructor, which receives every element as
 * nullable along with two seen-bit masks and runs checkSeen before casting each required value to
 * its declared type. The expected masks -1 and 32767 set bits 0–31 and 0–14, which cover all 47
 * elements. No property has a default, so every key must be present in the input, even one whose
 * value is nullable.
 */
package app.model

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.DocumentStatus
import app.laundry.JournalSource
import app.laundry.JournalType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * A complete double-entry journal document.
 */
@Serializable
data class Journal(
    // ── Identity ──────────────────────────────────────────────────────────────
    val id:                String,
    val providerId:        String?,
    val journalNumber:     String,
    val referenceNumber:   String?,
    val journalType:       JournalType,
    val outletId:          String?,

    // ── Dates ─────────────────────────────────────────────────────────────────
    val transactionDate:   LocalDate,
    val postingDate:       LocalDate?,
    val fiscalPeriodId:    String?,
    val fiscalYear:        Int?,
    val fiscalMonth:       Int?,

    // ── Content ───────────────────────────────────────────────────────────────
    val description:       String,
    val notes:             String?,
    val currency:          String,

    // ── Totals ────────────────────────────────────────────────────────────────
    val totalDebit:        Double,
    val totalCredit:       Double,
    val lineCount:         Int,

    // ── Source ────────────────────────────────────────────────────────────────
    val source:            JournalSource,
    val sourceType:        String?,
    val sourceId:          String?,
    val sourceReference:   String?,

    // ── Reversal ──────────────────────────────────────────────────────────────
    val isReversed:        Boolean,
    val reversedById:      String?,
    val reversedAt:        Instant?,
    val reversalReason:    String?,
    val reversesId:        String?,
    val isReversing:       Boolean,
    val autoReverse:       Boolean,
    val autoReverseDate:   LocalDate?,

    // ── Workflow ──────────────────────────────────────────────────────────────
    val status:            DocumentStatus,
    val requiresApproval:  Boolean,
    val approvalThreshold: Double?,
    val submittedAt:       Instant?,
    val submittedBy:       String?,
    val approvedAt:        Instant?,
    val approvedBy:        String?,
    val rejectedAt:        Instant?,
    val rejectedBy:        String?,
    val rejectionReason:   String?,
    val postedAt:          Instant?,
    val postedBy:          String?,
    val isVoided:          Boolean,
    val voidedAt:          Instant?,
    val voidedBy:          String?,
    val voidReason:        String?,

    // ── Flexible ──────────────────────────────────────────────────────────────
    val attachments:       JsonElement,
    val metadata:          Map<String, JsonElement?>,
) {
    /**
     * The constructor JournalSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, providerId: String?, journalNumber: String?, referenceNumber: String?, journalType: JournalType?, outletId: String?, transactionDate: LocalDate?, postingDate: LocalDate?, fiscalPeriodId: String?, fiscalYear: Int?, fiscalMonth: Int?, description: String?, notes: String?, currency: String?, totalDebit: Double?, totalCredit: Double?, lineCount: Int?, source: JournalSource?, sourceType: String?, sourceId: String?, sourceReference: String?, isReversed: Boolean?, reversedById: String?, reversedAt: Instant?, reversalReason: String?, reversesId: String?, isReversing: Boolean?, autoReverse: Boolean?, autoReverseDate: LocalDate?, status: DocumentStatus?, requiresApproval: Boolean?, approvalThreshold: Double?, submittedAt: Instant?, submittedBy: String?, approvedAt: Instant?, approvedBy: String?, rejectedAt: Instant?, rejectedBy: String?, rejectionReason: String?, postedAt: Instant?, postedBy: String?, isVoided: Boolean?, voidedAt: Instant?, voidedBy: String?, voidReason: String?, attachments: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 32767), Journal.serializer().descriptor, id) as String,
        providerId,
        journalNumber as String,
        referenceNumber,
        journalType as JournalType,
        outletId,
        transactionDate as LocalDate,
        postingDate,
        fiscalPeriodId,
        fiscalYear,
        fiscalMonth,
        description as String,
        notes,
        currency as String,
        totalDebit as Double,
        totalCredit as Double,
        lineCount as Int,
        source as JournalSource,
        sourceType,
        sourceId,
        sourceReference,
        isReversed as Boolean,
        reversedById,
        reversedAt,
        reversalReason,
        reversesId,
        isReversing as Boolean,
        autoReverse as Boolean,
        autoReverseDate,
        status as DocumentStatus,
        requiresApproval as Boolean,
        approvalThreshold,
        submittedAt,
        submittedBy,
        approvedAt,
        approvedBy,
        rejectedAt,
        rejectedBy,
        rejectionReason,
        postedAt,
        postedBy,
        isVoided as Boolean,
        voidedAt,
        voidedBy,
        voidReason,
        attachments as JsonElement,
        metadata as Map<String, JsonElement?>,
    )

    // The companion holds childSerializers, a 47-entry array indexed by element position in the
    // same order as the seen masks. Only the last entry, index 46 for metadata, is built: a map
    // serializer with String keys and nullable JsonElement values, so a metadata value may be JSON
    // null as well as any other JSON element. Entries 0 to 45 are null even though the unchecked
    // cast gives the array a non-null element type, so code that reads an entry must check for
    // null before using it.
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
