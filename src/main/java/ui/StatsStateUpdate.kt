package ui

import app.model.Order
import app.order.OrderAnalyticsResult
import app.order.ReportsState
import app.order.RevenueResult
import app.order.ReviewResult
import app.order.TransferState

/** The reports' figures in one state update (kind 8): loading ends, the error clears. */
class StatsStateUpdate(
    private val summary: RevenueResult,
    private val current: List<Order>,
    private val breakdown: OrderAnalyticsResult,
    private val details: TransferState,
    private val extras: ReviewResult,
    private val kind: Int,
) : (ReportsState) -> ReportsState {
    override fun invoke(state: ReportsState): ReportsState = state.copy(
        isLoading = false,
        isRefreshing = false,
        error = null,
        totalOrders = current.size,
        completedOrders = breakdown.completed,
        cancelledOrders = breakdown.cancelled,
        ordersByStatus = breakdown.byStatus,
        ordersByFulfillment = breakdown.byFulfillment,
        totalRevenue = summary.totalRevenue,
        revenueTrend = summary.revenueTrend,
        avgOrderValue = summary.avgOrderValue,
        dailyRevenue = summary.dailyRevenue,
        avgRating = extras.avgRating,
        totalReviews = extras.total,
        ratingDistribution = extras.distribution,
        recentReviews = extras.recent,
        onTimeRate = details.onTimeRate,
        avgTurnaroundHours = details.avgCompletionHours,
        ordersOnTime = details.ordersOnTime,
        ordersLate = details.ordersLate,
    )
}
