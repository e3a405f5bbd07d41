package app.model

import datetime.Instant2
import datetime.LocalDate2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.DocumentStatus2
import app.laundry.ReportType

/**
 * No property has a default, so kotlinx.serialization requires every key when decoding, nullable
 * ones included; a missing key fails even where null would be accepted. The totals of each section
 * are nullable, but balanceCheck and trialBalanceCheck are plain Booleans and always need a value.
 * As a data class, equality and hashCode cover every field, including the Doubles and the JSON
 * trees.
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
    val asOfDate: LocalDate2,
    val periodStart: LocalDate2?,
    val periodEnd: LocalDate2?,
    val isComparative: Boolean,
    val comparativePeriodId: String?,
    val comparativeAsOfDate: LocalDate2?,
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

    val generatedAt: Instant2?,
    val generatedBy: String?,
    val generationParameters: JsonElement,

    val reviewedAt: Instant2?,
    val reviewedBy: String?,
    val approvedAt: Instant2?,
    val approvedBy: String?,
    val publishedAt: Instant2?,

    val pdfUrl: String?,
    val excelUrl: String?,
    val currency: String,
    val metadata: Map<String, JsonElement?>
)
