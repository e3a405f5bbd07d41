package app.order

/**
 * Revenue summary; totals, trend and average are Doubles beside labelled daily entries.
 */
data class RevenueResult(
    val totalRevenue: Double,
    val revenueTrend: Double,
    val avgOrderValue: Double,
    val dailyRevenue: List<DailyRevenue>,
    val byStatus: Int = 0,
    val byFulfillment: Int = 0,
    val byPaymentMethod: List<Any> = emptyList(),
    val byOutlet: List<Any> = emptyList(),
)
