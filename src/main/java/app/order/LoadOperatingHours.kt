/*
 * Confirm-staff intent carrying one outlet id and nothing else.
 */
package app.order

data class LoadOperatingHours(val outletId: String) : ConfirmStaffIntent()
