// Stands for kotlinx.datetime.Instant's members under R8 names: c = plus, b = minus, d = toEpochMilliseconds.
package mc

import kotlin.time.Duration
import kotlinx.datetime.Instant

/** plus(duration). */
fun Instant.c(duration: Duration): Instant = this + duration

/** minus(other). */
fun Instant.b(other: Instant): Duration = this - other

/** toEpochMilliseconds(). */
fun Instant.d(): Long = toEpochMilliseconds()
