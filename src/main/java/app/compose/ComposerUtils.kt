package app.compose

import androidx.compose.runtime.Composer

/** Composer steps that lowered callers share. */
object ComposerUtils {
    /**
     * Whether [value] changed since the last composition at this point of the current group. The group key and
     * the flag name the group the caller's remembered lambda sits in; it stays the caller's own group here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun nextGroupChanged(composer: Composer, flag: Boolean, key: Int, value: Any?): Boolean = composer.changed(value)
}
