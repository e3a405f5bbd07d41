package screens

import androidx.compose.runtime.MutableState

/** Flips a Boolean state, as a click that opens or closes a sheet ([kind] names the call site). */
@Suppress("UNCHECKED_CAST")
class StateToggles(private val state: MutableState<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Any?>).value = !(state.value as Boolean)
    }
}
