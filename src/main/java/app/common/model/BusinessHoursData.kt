/*
 * Holds one DayHours per weekday and maps a case-insensitive day name to its field, both for
 * reading and for copying with one day replaced.
 */
package app.common.model

data class BusinessHoursData(
    val monday: DayHours,
    val tuesday: DayHours,
    val wednesday: DayHours,
    val thursday: DayHours,
    val friday: DayHours,
    val saturday: DayHours,
    val sunday: DayHours
) {
    fun getHoursFor(dayName: String): DayHours {
        // Matching ignores case, so "Friday" gives friday; any other name falls back to monday
        // instead of failing, while withDay leaves the hours unchanged for such a name.
        return when (dayName.lowercase()) {
            "monday" -> monday
            "tuesday" -> tuesday
            "wednesday" -> wednesday
            "thursday" -> thursday
            "friday" -> friday
            "saturday" -> saturday
            "sunday" -> sunday
            else -> monday
        }
    }

    /** These hours with [dayName]'s (matched as in [getHoursFor]; an unknown name changes nothing) set to [hours]. */
    fun withDay(dayName: String, hours: DayHours): BusinessHoursData = when (dayName.lowercase()) {
        "monday" -> copy(monday = hours)
        "tuesday" -> copy(tuesday = hours)
        "wednesday" -> copy(wednesday = hours)
        "thursday" -> copy(thursday = hours)
        "friday" -> copy(friday = hours)
        "saturday" -> copy(saturday = hours)
        "sunday" -> copy(sunday = hours)
        else -> this
    }

    companion object {
        /**
         * Lowercase names, so they match the keys getHoursFor and withDay accept.
         */
        val weekdays = listOf("monday", "tuesday", "wednesday", "thursday", "friday")
        val weekendDays = listOf("saturday", "sunday")
    }
}
