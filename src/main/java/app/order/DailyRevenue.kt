/*
 * Holds one labeled revenue amount, the element type of RevenueResult.dailyRevenue.
 */
package app.order

data class DailyRevenue(
    val label: String,
    val amount: Double,
)
