/*
 * Holds everything the reports screen shows: loading and refresh flags, an error, the chosen
 * period with an optional picked date and its label, and revenue, order, turnaround, rating and
 * sales figures with their chart series. Three read-only getters expose the period and date under
 * other names without storing anything new.
 */
package app.order

import app.mvi.UiState
import kotlinx.datetime.LocalDate

/**
 * isLoading starts true, so the first state counts as loading before any figures arrive. The
 * period starts as Today, with Today's label to match.
 */
data class ReportsState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val selectedDateFilter: DateFilter = DateFilter.Today,
    val customDate: LocalDate? = null,
    val dateFilterLabel: String = DateFilter.Today.label,
    val totalRevenue: Double = 0.0,
    val revenueTrend: Double = 0.0,
    val avgOrderValue: Double = 0.0,
    val dailyRevenue: List<Any> = emptyList(),
    val totalOrders: Int = 0,
    val completedOrders: Int = 0,
    val cancelledOrders: Int = 0,
    val ordersByStatus: List<Any> = emptyList(),
    val ordersByFulfillment: List<Any> = emptyList(),
    val onTimeRate: Double = 0.0,
    val avgTurnaroundHours: Double = 0.0,
    val ordersOnTime: Int = 0,
    val ordersLate: Int = 0,
    val avgRating: Double = 0.0,
    val totalReviews: Int = 0,
    val ratingDistribution: List<Any?> = emptyList(),
    val recentReviews: List<Any?> = emptyList(),
    val todaySalesAmount: String = "",
    val hourlySalesData: List<Pair<String, Any>> = emptyList(),
    val customerLastPurchaseDataLastWeek: Int = 0,
    val customerLastPurchaseDataLastMonth: Int = 0,
    val usersByAge: List<Pair<String, Any>> = emptyList(),
    val topPurchasedItems: List<Pair<String, Any>> = emptyList(),
) : UiState {
    /** The period chip the option picker marks as chosen. */
    val selectedOption: DateFilter get() = selectedDateFilter

    /** The period and picked date under the names the screen loader reads. */
    val selectedPeriod: DateFilter get() = selectedDateFilter
    /**
     * Null until a date is set on customDate.
     */
    val customRange: LocalDate? get() = customDate
}
