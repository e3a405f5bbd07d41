/*
 * Holds one ledger row as a serializable data class with 41 properties: account, journal, dates,
 * fiscal period, amounts and balances, dimensions, source, reconciliation, reversal and free-form
 * metadata. Encoding and decoding go through kotlinx.serialization. LedgerSerializer passes the
 * decoded elements, with two bit masks recording which were read, to the internal constructor,
 * which checks presence and then casts each value into the primary constructor. The companion's
 * child-serializer array supplies the map serializer that the metadata element needs. Dates are
 * kotlinx.datetime LocalDate values, and the reconciliation time is an Instant.
 */
package app.model

import app.laundry.AccountType
import app.laundry.LedgerEntryType2 as EntryType
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * No property has a default value, so every one of the 41 elements, nullable ones included, must
 * appear in the input. The internal constructor's expected masks match this: -1 sets all 32 bits
 * of the first word for elements 0 to 31, and 511 sets the low 9 bits of the second word for
 * elements 32 to 40. checkSeen is the first argument evaluated, so presence is checked before any
 * cast runs. A non-null value of the wrong type would then fail at its own cast.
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
    /**
     * The constructor LedgerSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, providerId: String?, accountId: String?, accountNumber: String?, accountName: String?, accountType: AccountType?, normalBalance: EntryType?, journalId: String?, journalNumber: String?, journalLineId: String?, transactionDate: LocalDate?, postingDate: LocalDate?, fiscalPeriodId: String?, fiscalYear: Int?, fiscalMonth: Int?, description: String?, reference: String?, currency: String?, debitAmount: Double?, creditAmount: Double?, balanceBefore: Double?, balanceAfter: Double?, balanceChange: Double?, sequenceNumber: Int?, outletId: String?, costCenter: String?, project: String?, department: String?, sourceType: String?, sourceId: String?, sourceReference: String?, isReconciled: Boolean?, reconciliationId: String?, reconciledAt: Instant?, isOpeningBalance: Boolean?, isClosingEntry: Boolean?, isAdjustment: Boolean?, isReversed: Boolean?, reversedById: String?, reversesId: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 511), Ledger.serializer().descriptor, id) as String,
        providerId,
        accountId as String,
        accountNumber as String,
        accountName as String,
        accountType as AccountType,
        normalBalance as EntryType,
        journalId as String,
        journalNumber as String,
        journalLineId as String,
        transactionDate as LocalDate,
        postingDate as LocalDate,
        fiscalPeriodId,
        fiscalYear as Int,
        fiscalMonth as Int,
        description as String,
        reference,
        currency as String,
        debitAmount as Double,
        creditAmount as Double,
        balanceBefore as Double,
        balanceAfter as Double,
        balanceChange as Double,
        sequenceNumber as Int,
        outletId,
        costCenter,
        project,
        department,
        sourceType,
        sourceId,
        sourceReference,
        isReconciled as Boolean,
        reconciliationId,
        reconciledAt,
        isOpeningBalance as Boolean,
        isClosingEntry as Boolean,
        isAdjustment as Boolean,
        isReversed as Boolean,
        reversedById,
        reversesId,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * The array is indexed by element position. Index 40, the last slot, corresponds to metadata
     * and holds a map serializer with String keys and nullable JsonElement values, so a metadata
     * entry may hold JSON null. The other 40 slots are null.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
