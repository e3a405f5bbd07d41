package app.catalog

import androidx.compose.runtime.MutableState

/**
 * An arrow of the hour:minute counter ([QuantityRowContent]): [code] 13 and 14 step the hour up and
 * down (round 0-23), 15 and 16 the minute (round 0-59).
 */
class StepAction(private val state: MutableState<Int>, private val code: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (code) {
            13 -> (state.value + 1) % 24
            14 -> (state.value + 23) % 24
            15 -> (state.value + 1) % 60
            else -> (state.value + 59) % 60
        }
    }
}
