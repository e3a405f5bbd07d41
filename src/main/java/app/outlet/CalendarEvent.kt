/*
 * Immutable record of one scheduled entry, with dates kept as strings and an optional end date and
 * custom hours.
 */
package app.outlet

data class CalendarEvent(
    val id: String,
    val title: String,
    val type: ScheduleType,
    val startDate: String,
    val endDate: String?,
    val status: String,
    val customHours: String?,
    val dayOfMonth: Int,
)
