package app.order

import app.laundry.ConfirmStaffIntent

/**
 * Intent to load the capacity summary for a single outlet.
 */
data class LoadCapacitySummary(val outletId: String) : ConfirmStaffIntent()
