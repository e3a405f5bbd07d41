// Stands for kotlinx.datetime.TimeZoneKt (R8 j3.a): Instant.toLocalDateTime(timeZone).
package j3

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object a_2 {
    @JvmStatic fun l(instant: Instant, timeZone: TimeZone): LocalDateTime = instant.toLocalDateTime(timeZone)
}
