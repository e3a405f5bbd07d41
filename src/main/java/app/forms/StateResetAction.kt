package app.forms

import androidx.compose.runtime.MutableState

/** Run when a sheet has closed: clears the flag [state] that kept it open; [kind] the caller's code. */
class StateResetAction(private val state: MutableState<Boolean>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        state.value = false
    }
}
