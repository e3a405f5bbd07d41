package app.customers

/** Customer statistics shown on the customers summary: totals, today's count and the per-date and per-month maps. */
data class CustomerStatsState(
    val isLoading: Boolean = true,
    val totalCustomers: Int = 0,
    val customersCountToday: Int = 0,
    val customersCountByDate: Map<*, *>? = null,
    val salesAmount: Map<*, *>? = null,
    val topPurchasedItems: List<*>? = null
)
