package app.outlet

/**
 * Opening hours for one day. openTime and closeTime are plain strings, and no format is enforced
 * here.
 */
data class DaySchedule(
    val dayName: String,
    val dayKey: String,
    val isOpen: Boolean,
    val is24Hours: Boolean,
    val openTime: String,
    val closeTime: String
)
