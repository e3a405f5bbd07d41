package app.model

import datetime.Instant2
import datetime.LocalDate2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.ShopStatus as FiscalPeriodStatus
import app.laundry.SubscriptionPeriod as FiscalPeriodType

/**
 * No property has a default, so with default Json settings every key, nullable ones included, must
 * be present when decoding or it fails. Metadata values may be null, which keeps explicit JSON
 * nulls as entries. Data-class equality compares every field, totals and timestamps included.
 */
@Serializable
data class FiscalPeriod(
    val id: String,
    val providerId: String?,
    val periodCode: String,
    val name: String,
    val periodType: FiscalPeriodType,
    val startDate: LocalDate2,
    val endDate: LocalDate2,
    val fiscalYear: Int,
    val fiscalQuarter: Int?,
    val fiscalMonth: Int?,
    val parentId: String?,
    val level: Int,
    val status: FiscalPeriodStatus,
    val isCurrent: Boolean,
    val openingBalanceSet: Boolean,
    val openingBalanceDate: Instant2?,
    val openingBalanceBy: String?,
    val closingStartedAt: Instant2?,
    val closingStartedBy: String?,
    val closedAt: Instant2?,
    val closedBy: String?,
    val lockedAt: Instant2?,
    val lockedBy: String?,
    val lockReason: String?,
    val allowAdjustments: Boolean,
    val adjustmentDeadline: LocalDate2?,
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
    val statementsGeneratedAt: Instant2?,
    val notes: String?,
    val metadata: Map<String, JsonElement?>
)
