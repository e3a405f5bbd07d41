package app.order

/**
 * Distribution and recent hold untyped elements, so any entry may be null.
 */
data class ReviewResult(
    val avgRating: Double,
    val total: Int,
    val distribution: ArrayList<Any?>,
    val recent: ArrayList<Any?>,
    val totalRevenue: Double = 0.0,
    val revenueTrend: Double = 0.0,
    val avgOrderValue: Double = 0.0,
    val avgOrderValueTrend: List<Any> = emptyList(),
)
