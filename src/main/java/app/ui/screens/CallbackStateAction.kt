package app.ui.screens

import androidx.compose.runtime.MutableState

/** The delete button of a toggle row (ScreenContentLambda3; kind 4): turns the row's switch [state] off and runs [callback]. */
class CallbackStateAction(private val callback: () -> Unit, private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
        callback()
    }
}
