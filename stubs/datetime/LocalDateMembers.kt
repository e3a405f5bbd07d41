// Stands for kotlinx.datetime.LocalDate's epoch-day factory under the name callers use (LocalDate.ofEpochDay = LocalDate.fromEpochDays).
package datetime

import kotlinx.datetime.LocalDate

/** The date [days] days after 1970-01-01. */
fun LocalDate.Companion.ofEpochDay(days: Int): LocalDate = LocalDate.fromEpochDays(days)
