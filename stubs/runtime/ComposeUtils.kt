// Stands for androidx.compose.runtime.RecomposeScopeImplKt, Updater and mutableStateOf under the readable names runtime.ComposeUtils, RecomposeFlags, StateFactory.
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

/** updateChangedFlags under the name runtime.RecomposeFlags. */
object RecomposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = u0.d_2.O(flags)
}

/** mutableStateOf(value) under the name runtime.StateFactory. */
object StateFactory {
    @JvmStatic
    fun createState(value: Any?): u0.b1_2 = u0.d_2.B(value)
}
