/*
 * Bundles completed and cancelled counts with per-status and per-fulfillment count lists.
 */
package app.order

data class OrderAnalyticsResult(
    val completed: Int,
    val cancelled: Int,
    val byStatus: List<StatusCount>,
    val byFulfillment: List<FulfillmentCount>,
)
