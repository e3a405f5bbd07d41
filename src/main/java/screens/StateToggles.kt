package screens

import androidx.compose.runtime.MutableState

/** Flips a Boolean state, as a click that opens or closes a sheet ([kind] names the call site). */
class StateToggles(private val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
