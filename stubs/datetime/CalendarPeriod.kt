// Stands for kotlinx-datetime's DatePeriod (CalendarPeriod(years, months, days)) and LocalDate.plus(DatePeriod).
package datetime

import kotlinx.datetime.plus as addPeriod

typealias CalendarPeriod = kotlinx.datetime.DatePeriod

fun kotlinx.datetime.LocalDate.plus(period: CalendarPeriod): kotlinx.datetime.LocalDate = this.addPeriod(period)
