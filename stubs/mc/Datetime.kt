// Stands for kotlinx.datetime's TimeZone statics under their R8 name (mc.i0).
package mc

import kotlinx.datetime.TimeZone

/** TimeZone.Companion. */
object i0_2 {
    /** TimeZone.currentSystemDefault(). */
    @JvmStatic fun a(): TimeZone = TimeZone.currentSystemDefault()
}
