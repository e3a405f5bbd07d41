package receipt

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/** The java.time value a kotlinx-datetime LocalDateTime holds. */
private val LocalDateTime.localDateTime: java.time.LocalDateTime get() = toJavaLocalDateTime()

/** The device's current time zone. */
private fun TimeZone.Companion.get(): TimeZone = currentSystemDefault()

/**
 * Utility for formatting dates and times in Indonesian
 */
object DateFormatter {

    // Date formatting
    fun formatDate(dateTime: LocalDateTime): String {
        // Day and month get a leading zero and the year is left as is, so day 5 of month 3 starts
        // "05/03/".
        return dateTime.localDateTime.dayOfMonth.toString().padStart(2, '0') + '/' + dateTime.localDateTime.monthValue.toString().padStart(2, '0') + '/' + dateTime.localDateTime.year.toString()
    }

    // DateTime formatting (full)
    fun formatDateTime(instant: Instant): String {
        val dateTime = instant.toLocalDateTime(TimeZone.get())
        // DAY_NAMES starts with Senin, so ordinal 0 must be Monday. monthValue counts from 1,
        // hence the minus one.
        return "${DAY_NAMES[dateTime.localDateTime.dayOfWeek.ordinal]}, ${dateTime.localDateTime.dayOfMonth} ${MONTH_NAMES[dateTime.localDateTime.monthValue - 1]} ${dateTime.localDateTime.year} • ${formatTime(dateTime)}"
    }

    /** The full date-time text under the name the order views call. */
    fun format(instant: Instant): String = formatDateTime(instant)

    // Time formatting (HH:mm)
    fun formatTime(dateTime: LocalDateTime): String {
        // Both fields are padded, so 9 hours 5 minutes prints "09:05".
        return dateTime.localDateTime.hour.toString().padStart(2, '0') + ':' + dateTime.localDateTime.minute.toString().padStart(2, '0')
    }

    // Indonesian day names
    val DAY_NAMES = listOf(
        "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu", "Minggu"
    )

    // Indonesian month names
    val MONTH_NAMES = listOf(
        "Jan", "Feb", "Mar", "Apr", "Mei", "Jun",
        "Jul", "Agu", "Sep", "Okt", "Nov", "Des"
    )
}
