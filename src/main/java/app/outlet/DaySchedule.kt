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
) {
    /** [is24Hours] as the opening-hours row (ScreenContent5 kind 2) reads it. */
    val isAllDay: Boolean get() = is24Hours

    companion object {
        /**
         * copy(isOpen, is24Hours, openTime, closeTime) in the form the lowered toggles call it: a set bit
         * 2, 3, 4 or 5 of [mask] keeps that field's own value; name and key are always kept.
         */
        @JvmStatic
        fun `copy$default`(day: DaySchedule, isOpen: Boolean, is24Hours: Boolean, openTime: String?, closeTime: String?, mask: Int): DaySchedule =
            day.copy(
                isOpen = if (mask and 4 != 0) day.isOpen else isOpen,
                is24Hours = if (mask and 8 != 0) day.is24Hours else is24Hours,
                openTime = if (mask and 16 != 0 || openTime == null) day.openTime else openTime,
                closeTime = if (mask and 32 != 0 || closeTime == null) day.closeTime else closeTime,
            )
    }
}
