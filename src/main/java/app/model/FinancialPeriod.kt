package app.model

import app.laundry.OperatingStatus
import app.laundry.Recurrence
import datetime.Instant2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * No property has a default value, so with default Json settings every key must appear when
 * decoding, nullable ones included. Totals, profits and margins are stored as given. Nothing here
 * derives them or checks that they agree.
 */
@Serializable
data class FinancialPeriod(
    val id: String,
    val providerId: String,
    val periodType: Recurrence,
    val periodStart: Instant2,
    val periodEnd: Instant2,
    val fiscalYear: Int,
    val fiscalMonth: Int?,
    val grossRevenue: Double,
    val discountsGiven: Double,
    val refundsIssued: Double,
    val netRevenue: Double,
    val cogs: Double,
    val laborCost: Double,
    val materialCost: Double,
    val utilityExpense: Double,
    val maintenanceExpense: Double,
    val deliveryExpense: Double,
    val otherExpense: Double,
    val platformCommission: Double,
    val transactionFees: Double,
    val subscriptionFees: Double,
    val grossProfit: Double,
    val operatingProfit: Double,
    val netProfit: Double,
    val grossMarginPercent: Double?,
    val operatingMarginPercent: Double?,
    val netMarginPercent: Double?,
    val revenueGrowthPercent: Double?,
    val profitGrowthPercent: Double?,
    val averageOrderValue: Double?,
    val costPerKg: Double?,
    val costPerOrder: Double?,
    val profitPerKg: Double?,
    val profitPerOrder: Double?,
    val pnlReportUrl: String?,
    val reportGeneratedAt: Instant2?,
    val status: OperatingStatus,
    val closedAt: Instant2?,
    val closedBy: String?,
    val currency: String,
    val notes: String?,
    val data: JsonElement,
    val metadata: Map<String, JsonElement?>
)
