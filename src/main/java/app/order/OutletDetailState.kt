package app.order

import app.api.CapacitySummaryDto
import app.api.OutletInfoDto
import app.mvi.UiState

/**
 * UI state for the outlet detail screen.
 */
data class OutletDetailState(
    val isLoading: Boolean,
    val outletInfo: OutletInfoDto?,
    val error: String?,
    // Operating hours
    val isLoadingHours: Boolean,
    val operatingHours: List<Any?>,
    val hoursError: String?,
    // Capacity
    val isLoadingCapacity: Boolean,
    val capacitySummary: CapacitySummaryDto?,
    val capacityError: String?,
    // Business calendar
    val isLoadingCalendar: Boolean,
    val calendarEvents: List<Any?>,
    val calendarError: String?,
    // Save state
    val isSaving: Boolean,
    val saveError: String?,
    val saveSuccess: Boolean,
    // Update, image removal and geocoding (FailureReducer kinds 16-18)
    val updateError: String? = null,
    val isUpdating: Boolean = false,
    val imageError: String? = null,
    val isDeletingImage: Boolean = false,
    val geocodeError: String? = null,
    val isGeocoding: Boolean = false,
    // Outlet detail load (Delivery's last branch)
    val isManager: Boolean = false,
    val items: List<Any?> = emptyList(),
    val outletName: String = "",
    val detailName: String = "",
    val detailCode: String = "",
    val detailRegion: String? = null,
) : UiState
