package app.viewmodel

/**
 * One day's report as `app.report.dailyReportSections` draws it: the date, sales and their payment
 * channels, the day's orders, stock counts, and sales by product and by category.
 */
data class ViewDailyReportManager(
    val date: String,
    val totalSales: Double,
    val paymentSummaries: List<Pair<String, Double>>,
    val completedOrders: Int,
    val orders: List<Pair<String, Double>>,
    val stockItemCount: Int,
    val lowStockCount: Int,
    val outOfStockCount: Int,
    val productSales: List<Pair<String, Int>>,
    val categorySales: List<Pair<String, Double>>,
)
