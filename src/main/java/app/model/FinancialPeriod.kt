/*
 * Holds one provider's profit-and-loss figures for a single reporting period as an immutable,
 * serializable record, and supplies what its serializer needs to rebuild it. Decoding reads
 * elements in declaration order and records each read in a seen mask. It then calls the internal
 * constructor, which checks the masks through checkSeen before delegating to the primary
 * constructor. The companion's childSerializers array is looked up by the same element index, so
 * its entries, the masks and the property order must change together. Derived figures such as
 * netRevenue, grossProfit or the margin percentages are stored as given; nothing here computes
 * them or checks them against the cost fields.
 */
package app.model

import app.laundry.OperatingStatus
import app.laundry.Recurrence
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The 43 properties are elements 0 to 42 in this order. In the internal constructor the required
 * masks set every bit: -1 fills bits 0–31, and 2047 (2^11 − 1) fills bits 32–42. So each element
 * must be present in the input, and a nullable one may hold null but may not be omitted. The check
 * sits inside the first argument because a secondary constructor cannot run statements before
 * delegating with this(). After it, a null reaching a non-null parameter fails its as-cast, and
 * the metadata cast to Map<String, JsonElement?> is unchecked, so key and value types are not
 * verified there. Example: a payload without notes leaves bit 40 (word 1, bit 8) clear.
 */
@Serializable
data class FinancialPeriod(
    val id: String,
    val providerId: String,
    val periodType: Recurrence,
    val periodStart: Instant,
    val periodEnd: Instant,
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
    val reportGeneratedAt: Instant?,
    val status: OperatingStatus,
    val closedAt: Instant?,
    val closedBy: String?,
    val currency: String,
    val notes: String?,
    val data: JsonElement,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor FinancialPeriodSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, providerId: String?, periodType: Recurrence?, periodStart: Instant?, periodEnd: Instant?, fiscalYear: Int?, fiscalMonth: Int?, grossRevenue: Double?, discountsGiven: Double?, refundsIssued: Double?, netRevenue: Double?, cogs: Double?, laborCost: Double?, materialCost: Double?, utilityExpense: Double?, maintenanceExpense: Double?, deliveryExpense: Double?, otherExpense: Double?, platformCommission: Double?, transactionFees: Double?, subscriptionFees: Double?, grossProfit: Double?, operatingProfit: Double?, netProfit: Double?, grossMarginPercent: Double?, operatingMarginPercent: Double?, netMarginPercent: Double?, revenueGrowthPercent: Double?, profitGrowthPercent: Double?, averageOrderValue: Double?, costPerKg: Double?, costPerOrder: Double?, profitPerKg: Double?, profitPerOrder: Double?, pnlReportUrl: String?, reportGeneratedAt: Instant?, status: OperatingStatus?, closedAt: Instant?, closedBy: String?, currency: String?, notes: String?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 2047), FinancialPeriod.serializer().descriptor, id) as String,
        providerId as String,
        periodType as Recurrence,
        periodStart as Instant,
        periodEnd as Instant,
        fiscalYear as Int,
        fiscalMonth,
        grossRevenue as Double,
        discountsGiven as Double,
        refundsIssued as Double,
        netRevenue as Double,
        cogs as Double,
        laborCost as Double,
        materialCost as Double,
        utilityExpense as Double,
        maintenanceExpense as Double,
        deliveryExpense as Double,
        otherExpense as Double,
        platformCommission as Double,
        transactionFees as Double,
        subscriptionFees as Double,
        grossProfit as Double,
        operatingProfit as Double,
        netProfit as Double,
        grossMarginPercent,
        operatingMarginPercent,
        netMarginPercent,
        revenueGrowthPercent,
        profitGrowthPercent,
        averageOrderValue,
        costPerKg,
        costPerOrder,
        profitPerKg,
        profitPerOrder,
        pnlReportUrl,
        reportGeneratedAt,
        status as OperatingStatus,
        closedAt,
        closedBy,
        currency as String,
        notes,
        data as JsonElement,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
