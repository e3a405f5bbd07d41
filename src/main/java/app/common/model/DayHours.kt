/*
 * Describes one day's opening state, with the times as strings, plus three shared presets.
 */
package app.common.model

data class DayHours(
    val isOpen: Boolean,
    val is24Hours: Boolean,
    val openTime: String,
    val closeTime: String
) {
    companion object {
        val regularHours = DayHours(
            isOpen = true,
            is24Hours = false,
            openTime = "08:00",
            closeTime = "20:00"
        )

        /**
         * Differs from regularHours only in isOpen and keeps the same times.
         */
        val closedHours = DayHours(
            isOpen = false,
            is24Hours = false,
            openTime = "08:00",
            closeTime = "20:00"
        )

        /**
         * Spans 00:00 to 23:59 rather than ending at 24:00.
         */
        val allDayHours = DayHours(
            isOpen = true,
            is24Hours = true,
            openTime = "00:00",
            closeTime = "23:59"
        )
    }
}
