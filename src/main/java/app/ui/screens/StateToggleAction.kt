package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * The edit button of a toggle row (ScreenContentLambda3; kind 11, the one constructed): turns the
 * editor's flag [second] on; the row's switch [first] keeps its value.
 */
class StateToggleAction(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        second.value = true
    }
}
