package app.core

/**
 * Represents a specific date in the calendar.
 *
 * @property year The year.
 * @property month The month.
 * @property dayOfMonth The day of the month.
 * @property utcTimeMillis The date represented as UTC time in milliseconds from the epoch.
 */
data class CalendarDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long,
) : Comparable<CalendarDate> {
    /**
     * Ordering uses only utcTimeMillis. Two dates comparing as 0 can still differ under the
     * generated equals.
     */
    override operator fun compareTo(other: CalendarDate): Int {
        return utcTimeMillis.compareTo(other.utcTimeMillis)
    }
}
