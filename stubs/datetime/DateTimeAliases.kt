// Stands for kotlinx-datetime's Instant and LocalDate, which the code names Instant2 and LocalDate2.
package datetime

typealias Instant2 = kotlinx.datetime.Instant
typealias LocalDate2 = kotlinx.datetime.LocalDate
