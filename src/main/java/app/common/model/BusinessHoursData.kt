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
    /**
     * Matching ignores case, and any unrecognised name, including a blank or misspelt one, returns
     * Monday's hours instead of failing.
     */
    fun getHoursFor(dayName: String): DayHours {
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

    companion object {
        val weekdays = listOf("monday", "tuesday", "wednesday", "thursday", "friday")
        val weekendDays = listOf("saturday", "sunday")
    }
}
