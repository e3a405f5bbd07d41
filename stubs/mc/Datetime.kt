// Stands for kotlinx.datetime classes under R8 names (mc.w Instant, mc.z LocalDate, mc.i0 TimeZone's statics) and the short names the model files import.
package mc

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone

typealias w_2 = Instant

typealias z_2 = LocalDate

typealias Instant2 = Instant

typealias LocalDate2 = LocalDate

/** TimeZone.Companion. */
object i0_2 {
    /** TimeZone.currentSystemDefault(). */
    @JvmStatic fun a(): TimeZone = TimeZone.currentSystemDefault()
}
