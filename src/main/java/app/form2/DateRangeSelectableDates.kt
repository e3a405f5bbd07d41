/*
 * Accepts a UTC millisecond timestamp only when its day, counted in whole days since the epoch,
 * falls within minDate and maxDate inclusive; a null bound leaves that side open.
 */
package app.form2

import kotlinx.datetime.LocalDate
import datetime.ofEpochDay

class DateRangeSelectableDates(
    val minDate: LocalDate?,
    val maxDate: LocalDate?
) : q0.u8_2 {
    override fun a(utcTimeMillis: Long): Boolean {
        // Convert timestamp to LocalDate for comparison
        val daysSinceEpoch = (utcTimeMillis / (1000L * 60 * 60 * 24)).toInt()
        val date = LocalDate.ofEpochDay(daysSinceEpoch)

        val afterMin = minDate?.let { date >= it } ?: true
        val beforeMax = maxDate?.let { date <= it } ?: true
        return afterMin && beforeMax
    }

}
