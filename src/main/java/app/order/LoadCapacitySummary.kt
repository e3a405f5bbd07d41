/*
 * Confirm-staff intent whose only field is an outlet id.
 */
package app.order

data class LoadCapacitySummary(val outletId: String) : ConfirmStaffIntent()
