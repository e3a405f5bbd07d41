// Stands for androidx.compose.runtime.RecomposeScopeImplKt and Updater under the readable name runtime.ComposeUtils.
package runtime

import androidx.compose.runtime.Composer

object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = u0.d_2.O(flags)

    /** Updater.set. */
    @JvmStatic
    fun applyUpdate(value: Any?, block: Function2<*, *, *>, composer: Composer) = u0.d_2.I(value, block, composer)
}

/** updateChangedFlags (internal in the runtime; the callers import it from here). */
fun updateChangedFlags(flags: Int): Int = u0.d_2.O(flags)
