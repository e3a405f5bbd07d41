// Stands for kotlinx-datetime's LocalDate.plus(DatePeriod).
package datetime

import kotlinx.datetime.plus as addPeriod

fun kotlinx.datetime.LocalDate.plus(period: kotlinx.datetime.DatePeriod): kotlinx.datetime.LocalDate = this.addPeriod(period)
