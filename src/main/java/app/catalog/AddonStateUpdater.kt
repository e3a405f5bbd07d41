package app.catalog

import androidx.compose.runtime.MutableState

/** The switch of an add-on's row (kind 5, the one constructed): flips the Boolean [state] holds. */
class AddonStateUpdater(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
