/*
 * Defines a serializable record of an accounting period: its dates, fiscal year, quarter and
 * month, parent and level, status, lifecycle stamps for opening, closing and locking, adjustment
 * rules, summed ledger and statement totals, notes and JSON metadata. The internal constructor
 * takes every element as a nullable value together with two seen masks. It checks the masks
 * against the serializer's descriptor, then casts each non-null property back to its type. The
 * companion supplies per-element child serializers, indexed by the same element order.
 */
package app.model

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.ShopStatus as FiscalPeriodStatus
import app.laundry.SubscriptionPeriod as FiscalPeriodType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Constructor parameter order fixes element indices 0 to 39, from id to metadata. The masks and
 * childSerializers depend on those indices, so adding or reordering a property means updating
 * both. In the mask array passed to checkSeen, -1 sets all 32 bits of the first word (elements
 * 0–31) and 255 sets the low 8 bits of the second (elements 32–39), 40 in total. Nullable
 * properties pass straight through. Non-null ones are cast with as, so a null reaching one of them
 * throws instead of yielding a default.
 */
@Serializable
data class FiscalPeriod(
    val id: String,
    val providerId: String?,
    val periodCode: String,
    val name: String,
    val periodType: FiscalPeriodType,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val fiscalYear: Int,
    val fiscalQuarter: Int?,
    val fiscalMonth: Int?,
    val parentId: String?,
    val level: Int,
    val status: FiscalPeriodStatus,
    val isCurrent: Boolean,
    val openingBalanceSet: Boolean,
    val openingBalanceDate: Instant?,
    val openingBalanceBy: String?,
    val closingStartedAt: Instant?,
    val closingStartedBy: String?,
    val closedAt: Instant?,
    val closedBy: String?,
    val lockedAt: Instant?,
    val lockedBy: String?,
    val lockReason: String?,
    val allowAdjustments: Boolean,
    val adjustmentDeadline: LocalDate?,
    val totalDebits: Double,
    val totalCredits: Double,
    val journalCount: Int,
    val totalRevenue: Double,
    val totalExpenses: Double,
    val netIncome: Double,
    val totalAssets: Double,
    val totalLiabilities: Double,
    val totalEquity: Double,
    val balanceSheetGenerated: Boolean,
    val incomeStatementGenerated: Boolean,
    val statementsGeneratedAt: Instant?,
    val notes: String?,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor FiscalPeriodSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, providerId: String?, periodCode: String?, name: String?, periodType: FiscalPeriodType?, startDate: LocalDate?, endDate: LocalDate?, fiscalYear: Int?, fiscalQuarter: Int?, fiscalMonth: Int?, parentId: String?, level: Int?, status: FiscalPeriodStatus?, isCurrent: Boolean?, openingBalanceSet: Boolean?, openingBalanceDate: Instant?, openingBalanceBy: String?, closingStartedAt: Instant?, closingStartedBy: String?, closedAt: Instant?, closedBy: String?, lockedAt: Instant?, lockedBy: String?, lockReason: String?, allowAdjustments: Boolean?, adjustmentDeadline: LocalDate?, totalDebits: Double?, totalCredits: Double?, journalCount: Int?, totalRevenue: Double?, totalExpenses: Double?, netIncome: Double?, totalAssets: Double?, totalLiabilities: Double?, totalEquity: Double?, balanceSheetGenerated: Boolean?, incomeStatementGenerated: Boolean?, statementsGeneratedAt: Instant?, notes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 255), FiscalPeriod.serializer().descriptor, id) as String,
        providerId,
        periodCode as String,
        name as String,
        periodType as FiscalPeriodType,
        startDate as LocalDate,
        endDate as LocalDate,
        fiscalYear as Int,
        fiscalQuarter,
        fiscalMonth,
        parentId,
        level as Int,
        status as FiscalPeriodStatus,
        isCurrent as Boolean,
        openingBalanceSet as Boolean,
        openingBalanceDate,
        openingBalanceBy,
        closingStartedAt,
        closingStartedBy,
        closedAt,
        closedBy,
        lockedAt,
        lockedBy,
        lockReason,
        allowAdjustments as Boolean,
        adjustmentDeadline,
        totalDebits as Double,
        totalCredits as Double,
        journalCount as Int,
        totalRevenue as Double,
        totalExpenses as Double,
        netIncome as Double,
        totalAssets as Double,
        totalLiabilities as Double,
        totalEquity as Double,
        balanceSheetGenerated as Boolean,
        incomeStatementGenerated as Boolean,
        statementsGeneratedAt,
        notes,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * childSerializers has 40 slots, one per element index, and only slot 39, metadata, is filled.
     * It holds a map serializer with String keys and nullable JsonElement values, matching the
     * metadata type. The array is built with nullable entries and then cast to a non-null element
     * type, which is why the unchecked-cast warning is suppressed. Callers must therefore expect
     * null in every other slot.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
