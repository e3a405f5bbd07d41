/*
 * Confirm-staff intent carrying both an outlet id and an event id.
 */
package app.order

data class DeleteCalendarEvent(val outletId: String, val eventId: String) : ConfirmStaffIntent()
