// Stands for kotlinx.datetime.LocalDate's member under its R8 name c (toEpochDays).
package mc

import kotlinx.datetime.LocalDate

/** LocalDate.toEpochDays(). */
fun LocalDate.c(): Int = toEpochDays()
