package app.model

import datetime.Instant2
import datetime.LocalDate2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.DocumentStatus
import app.laundry.JournalSource
import app.laundry.JournalType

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
    val transactionDate:   LocalDate2,
    val postingDate:       LocalDate2?,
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
    val reversedAt:        Instant2?,
    val reversalReason:    String?,
    val reversesId:        String?,
    val isReversing:       Boolean,
    val autoReverse:       Boolean,
    val autoReverseDate:   LocalDate2?,

    // ── Workflow ──────────────────────────────────────────────────────────────
    val status:            DocumentStatus,
    val requiresApproval:  Boolean,
    val approvalThreshold: Double?,
    val submittedAt:       Instant2?,
    val submittedBy:       String?,
    val approvedAt:        Instant2?,
    val approvedBy:        String?,
    val rejectedAt:        Instant2?,
    val rejectedBy:        String?,
    val rejectionReason:   String?,
    val postedAt:          Instant2?,
    val postedBy:          String?,
    val isVoided:          Boolean,
    val voidedAt:          Instant2?,
    val voidedBy:          String?,
    val voidReason:        String?,

    // ── Flexible ──────────────────────────────────────────────────────────────
    val attachments:       JsonElement,
    val metadata:          Map<String, JsonElement?>,
) {
    // The companion is declared empty so that extension functions can be defined on
    // Journal.Companion and called as Journal.name(...). Because the class is @Serializable, the
    // kotlinx.serialization plugin also adds serializer() to this companion, so
    // Journal.serializer() is available at call sites. Removing the companion would make any such
    // Journal.name(...) extensions fail to compile.
    companion object
}
