package app.order

import app.mvi.UiState
import datetime.LocalDate2

/**
 * Snapshot for the reports screen. The list fields are typed as Any, so each reader must cast
 * their elements itself.
 */
data class ReportsState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val selectedDateFilter: DateFilter,
    val customDate: LocalDate2?,
    val dateFilterLabel: String,
    val totalRevenue: Double,
    val revenueTrend: Double,
    val avgOrderValue: Double,
    val dailyRevenue: List<Any>,
    val totalOrders: Int,
    val completedOrders: Int,
    val cancelledOrders: Int,
    val ordersByStatus: List<Any>,
    val ordersByFulfillment: List<Any>,
    val onTimeRate: Double,
    val avgTurnaroundHours: Double,
    val ordersOnTime: Int,
    val ordersLate: Int,
    val avgRating: Double,
    val totalReviews: Int,
    val ratingDistribution: List<Any>,
    val recentReviews: List<Any>,
) : UiState
