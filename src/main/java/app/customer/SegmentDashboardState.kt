/*
 * Holds the segment dashboard's customer counts: the total, the VIPs, and counts per segment and
 * per tier.
 */
package app.customer

import app.mvi.UiState

data class SegmentDashboardState(
    val isLoading: Boolean,
    val isRevalidating: Boolean,
    val totalCustomers: Int,
    val activeThisMonth: Int = 0,
    val vipCount: Int,
    val segmentCounts: Map<String, Int>,
    val tierCounts: Map<String, Int>,
    val error: String?
) : UiState
