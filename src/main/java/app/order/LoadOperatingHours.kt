package app.order

import app.laundry.ConfirmStaffIntent

/**
 * Intent to load the operating hours of a single outlet.
 */
data class LoadOperatingHours(val outletId: String) : ConfirmStaffIntent()
