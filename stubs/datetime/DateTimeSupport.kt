// Stands for kotlinx-datetime's LocalDateTime.date and LocalDateJvmKt.daysUntil under the names callers import.
package datetime

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.daysUntil as daysBetween

/** The date part of this date-time. */
fun LocalDateTime.date(): LocalDate = date

object LocalDates {
    /** Whole days from [from] to [to]; negative when [to] is earlier. */
    @JvmStatic
    fun daysUntil(from: LocalDate, to: LocalDate): Int = from.daysBetween(to)
}
