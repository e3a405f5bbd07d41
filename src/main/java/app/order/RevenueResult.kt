/*
 * Groups total revenue, its trend and average order value with a DailyRevenue list.
 */
package app.order

data class RevenueResult(
    val totalRevenue: Double,
    val revenueTrend: Double,
    val avgOrderValue: Double,
    val dailyRevenue: List<DailyRevenue>,
)
