/*
 * OutletAction subtype pairing an outletId with a mutable list of OperatingHoursState entries.
 */
package app.order

data class SaveOperatingHours(val outletId: String, val hours: ArrayList<OperatingHoursState>) : OutletAction()
