package app.ui.screens

/** The overview's figures for the chosen period: orders taken, orders finished and the revenue. */
data class OverviewStats(val totalOrders: Int = 0, val completedOrders: Int = 0, val revenue: Double = 0.0)
