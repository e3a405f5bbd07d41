/*
 * A function object that writes a value into one shared MutableState, with the cast and the check
 * chosen by an index fixed at construction. Indexes 3 and 4 expect a Boolean and all others expect
 * a String. A value of another type, or null, throws on the cast.
 */
package app.inventory.screen

import androidx.compose.runtime.MutableState

class StateSetter(
    private val state: MutableState<Any?>,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            // A string of exactly 255 characters is stored, but one of 256 is silently dropped and
            // the state keeps its old value.
            0 -> { val v = value as String; if (v.length <= 255)  state.value = v }
            // Same rule with a 500-character limit.
            1 -> { val v = value as String; if (v.length <= 500)  state.value = v }
            2 -> state.value = value as String
            3 -> state.value = value as Boolean
            4 -> state.value = value as Boolean
            5 -> state.value = value as String
            6 -> state.value = value as String
            7 -> state.value = value as String
            8 -> state.value = value as String
            9 -> state.value = value as String
            10 -> state.value = value as String
            11 -> state.value = value as String
            12 -> state.value = value as String
            13 -> state.value = value as String
            14 -> state.value = value as String
            15 -> state.value = value as String
            16 -> state.value = value as String
            17 -> state.value = value as String
            18 -> state.value = value as String
            19 -> state.value = value as String
            20 -> state.value = value as String
            else -> state.value = value as String
        }
    }
}
