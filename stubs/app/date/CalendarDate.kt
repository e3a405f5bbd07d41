// Stands for kotlinx-datetime's LocalDate, which the stock-take form names app.date.CalendarDate (it hands it to DatePickerField).
package app.date

typealias CalendarDate = kotlinx.datetime.LocalDate
