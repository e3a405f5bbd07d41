package app.customer

/** A customer's counters as the detail screen's stats section shows them; all zero until loaded. */
data class CustomerDetailStats(
    val totalOrders: Int = 0,
    val totalSpent: Double = 0.0,
    val loyaltyPoints: Int = 0,
)
