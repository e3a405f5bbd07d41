// Stand for Material 3's internal date-picker pieces under R8 short names: r0.v_2 the CalendarModel (dates as UTC
// epoch milliseconds, in the locale's short pattern with a four-digit year, as the library's date input uses it)
// and r0.z_2 the DateInputValidator (a date outside the year range is refused).
package r0

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.util.Locale

class v_2 {
    fun inputPattern(locale: Locale): String =
        DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, IsoChronology.INSTANCE, locale)
            .replace(Regex("y+"), "yyyy").replace(Regex("M+"), "MM").replace(Regex("d+"), "dd")

    fun format(utcMillis: Long, pattern: String, locale: Locale): String =
        DateTimeFormatter.ofPattern(pattern, locale).format(Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).toLocalDate())

    fun parse(text: String, pattern: String): Long? = try {
        LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern)).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    } catch (e: DateTimeParseException) {
        null
    }
}

class z_2(private val yearRange: IntRange) {
    /** What is wrong with the date, or "" when it may be picked. */
    fun validate(utcMillis: Long): String {
        val year = Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).year
        return if (year in yearRange) "" else "Date out of expected year range ${yearRange.first} - ${yearRange.last}"
    }
}
