package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * The pick of a selection sheet over two states (FormSectionLambda section 0; kind 1, the one
 * constructed): [first] takes the picked value and [second], the sheet's flag, turns off.
 */
class StatePairLambda(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        first.value = value
        second.value = false
    }
}
