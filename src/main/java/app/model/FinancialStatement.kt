/*
 * Holds one financial statement as a serializable record: who issued it and for which fiscal
 * period, its status and review, approval and publishing stamps, and nullable totals for balance
 * sheet, income statement, cash flow and trial balance, with structured detail kept as raw JSON.
 * Nothing here computes or checks the totals, margins or balance flags; they hold whatever the
 * producer supplied. Decoding goes through the internal seen-mask constructor, which casts each
 * raw value to its declared type. The companion's childSerializers supplies the serializer for the
 * metadata map. A few body getters give other names to stored values.
 */
package app.model

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.DocumentStatus2
import app.laundry.ReportType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two statements
 * differing only in a JsonElement blob or a metadata entry are unequal. The JSON fields
 * (lineItems, comparativeData, varianceData, notes, generationParameters) are non-null in Kotlin,
 * but each can still hold a JSON null value. The masks the seen-mask constructor passes cover bits
 * 0–31 of the first word and bits 0–30 of the second, which is elements 0 through 62, the class's
 * 63 constructor properties in declaration order. For example, element 40, netCashChange, is bit 8
 * of the second word. A null reaching a cast to a non-null type there, such as `id as String`,
 * throws rather than producing a value.
 */
@Serializable
data class FinancialStatement(
    val id: String,
    val providerId: String,
    val statementNumber: String,
    val statementType: ReportType,
    val name: String,
    val fiscalPeriodId: String?,
    val fiscalYear: Int,
    val fiscalMonth: Int?,
    val asOfDate: LocalDate,
    val periodStart: LocalDate?,
    val periodEnd: LocalDate?,
    val isComparative: Boolean,
    val comparativePeriodId: String?,
    val comparativeAsOfDate: LocalDate?,
    val status: DocumentStatus2,

    // Balance Sheet items
    val totalCurrentAssets: Double?,
    val totalNonCurrentAssets: Double?,
    val totalAssets: Double?,
    val totalCurrentLiabilities: Double?,
    val totalNonCurrentLiabilities: Double?,
    val totalLiabilities: Double?,
    val totalEquity: Double?,
    val balanceCheck: Boolean,
    val balanceDifference: Double?,

    // Income Statement items
    val totalRevenue: Double?,
    val totalCogs: Double?,
    val grossProfit: Double?,
    val grossProfitMargin: Double?,
    val totalOperatingExpenses: Double?,
    val operatingIncome: Double?,
    val operatingMargin: Double?,
    val totalOtherIncome: Double?,
    val totalOtherExpenses: Double?,
    val incomeBeforeTax: Double?,
    val taxExpense: Double?,
    val netIncome: Double?,
    val netProfitMargin: Double?,

    // Cash Flow items
    val cashFromOperations: Double?,
    val cashFromInvesting: Double?,
    val cashFromFinancing: Double?,
    val netCashChange: Double?,
    val beginningCash: Double?,
    val endingCash: Double?,

    // Trial Balance
    val totalDebits: Double?,
    val totalCredits: Double?,
    val trialBalanceCheck: Boolean,

    val lineItems: JsonElement,
    val comparativeData: JsonElement,
    val varianceData: JsonElement,
    val notes: JsonElement,
    val managementNotes: String?,

    val generatedAt: Instant?,
    val generatedBy: String?,
    val generationParameters: JsonElement,

    val reviewedAt: Instant?,
    val reviewedBy: String?,
    val approvedAt: Instant?,
    val approvedBy: String?,
    val publishedAt: Instant?,

    val pdfUrl: String?,
    val excelUrl: String?,
    val currency: String,
    val metadata: Map<String, JsonElement?>
) {
    /** The statement's date ([asOfDate]) under the name the period line reads. */
    val date: LocalDate get() = asOfDate

    /** The trial balance's totals under the names its rows read. */
    val totalDebit: Double? get() = totalDebits
    // Like date and totalDebit, this getter has no backing field, so it is left out of
    // serialization, equals and copy, and it never drifts from the stored value. It returns
    // totalCredits unchanged, so a statement without trial-balance totals yields null here too.
    val totalCredit: Double? get() = totalCredits

    /**
     * The constructor FinancialStatementSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, providerId: String?, statementNumber: String?, statementType: ReportType?, name: String?, fiscalPeriodId: String?, fiscalYear: Int?, fiscalMonth: Int?, asOfDate: LocalDate?, periodStart: LocalDate?, periodEnd: LocalDate?, isComparative: Boolean?, comparativePeriodId: String?, comparativeAsOfDate: LocalDate?, status: DocumentStatus2?, totalCurrentAssets: Double?, totalNonCurrentAssets: Double?, totalAssets: Double?, totalCurrentLiabilities: Double?, totalNonCurrentLiabilities: Double?, totalLiabilities: Double?, totalEquity: Double?, balanceCheck: Boolean?, balanceDifference: Double?, totalRevenue: Double?, totalCogs: Double?, grossProfit: Double?, grossProfitMargin: Double?, totalOperatingExpenses: Double?, operatingIncome: Double?, operatingMargin: Double?, totalOtherIncome: Double?, totalOtherExpenses: Double?, incomeBeforeTax: Double?, taxExpense: Double?, netIncome: Double?, netProfitMargin: Double?, cashFromOperations: Double?, cashFromInvesting: Double?, cashFromFinancing: Double?, netCashChange: Double?, beginningCash: Double?, endingCash: Double?, totalDebits: Double?, totalCredits: Double?, trialBalanceCheck: Boolean?, lineItems: JsonElement?, comparativeData: JsonElement?, varianceData: JsonElement?, notes: JsonElement?, managementNotes: String?, generatedAt: Instant?, generatedBy: String?, generationParameters: JsonElement?, reviewedAt: Instant?, reviewedBy: String?, approvedAt: Instant?, approvedBy: String?, publishedAt: Instant?, pdfUrl: String?, excelUrl: String?, currency: String?, metadata: Map<*, *>?, serializationConstructorMarker: Any?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 2147483647), FinancialStatement.serializer().descriptor, id) as String,
        providerId as String,
        statementNumber as String,
        statementType as ReportType,
        name as String,
        fiscalPeriodId,
        fiscalYear as Int,
        fiscalMonth,
        asOfDate as LocalDate,
        periodStart,
        periodEnd,
        isComparative as Boolean,
        comparativePeriodId,
        comparativeAsOfDate,
        status as DocumentStatus2,
        totalCurrentAssets,
        totalNonCurrentAssets,
        totalAssets,
        totalCurrentLiabilities,
        totalNonCurrentLiabilities,
        totalLiabilities,
        totalEquity,
        balanceCheck as Boolean,
        balanceDifference,
        totalRevenue,
        totalCogs,
        grossProfit,
        grossProfitMargin,
        totalOperatingExpenses,
        operatingIncome,
        operatingMargin,
        totalOtherIncome,
        totalOtherExpenses,
        incomeBeforeTax,
        taxExpense,
        netIncome,
        netProfitMargin,
        cashFromOperations,
        cashFromInvesting,
        cashFromFinancing,
        netCashChange,
        beginningCash,
        endingCash,
        totalDebits,
        totalCredits,
        trialBalanceCheck as Boolean,
        lineItems as JsonElement,
        comparativeData as JsonElement,
        varianceData as JsonElement,
        notes as JsonElement,
        managementNotes,
        generatedAt,
        generatedBy,
        generationParameters as JsonElement,
        reviewedAt,
        reviewedBy,
        approvedAt,
        approvedBy,
        publishedAt,
        pdfUrl,
        excelUrl,
        currency as String,
        metadata as Map<String, JsonElement?>,
    )

    // @JvmField makes childSerializers a static field rather than a getter. Its entries are
    // indexed by element position. The only non-null entry is the MapSerializer placed last,
    // matching metadata as the final element. It takes String keys and nullable JsonElement
    // values, so a metadata entry may map to null. The unchecked cast to Array<KSerializer<*>>
    // keeps the null entries even though the element type reads as non-null, so any code indexing
    // this array must handle null before using an entry.
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
