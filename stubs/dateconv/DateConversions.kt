// Stands for kotlinx-datetime's TimeZoneKt file class (Instant.toLocalDateTime(TimeZone)) under the name callers import.
package dateconv

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime as toDateTime

object DateConversions {
    @JvmStatic
    fun toLocalDateTime(instant: Instant, timeZone: TimeZone): LocalDateTime = instant.toDateTime(timeZone)
}
