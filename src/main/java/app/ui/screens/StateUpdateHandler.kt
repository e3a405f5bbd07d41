/*
 * Adapts value changes into updates of a shared state plus a callback, with the integer tag
 * choosing how the argument is read and in what order the two are written.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class StateUpdateHandler(
    private val onChange: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val _identity: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (_identity) {

            0 -> {
                val customer = arg as CreateOrderCustomer
                onChange(customer)
                state.value = false
            }

            1 -> {
                val value = arg as TextFieldValue
                val raw = value.annotatedString.text
                // Input longer than one character is dropped, so typing "ab" over "a" leaves both
                // the field and the callback untouched.
                if (raw.length <= 1) {
                    state.value = value
                    onChange(raw)
                }
            }

            2 -> {
                val v = arg as Boolean
                state.value = v
                onChange(v)
            }

            else -> {
                val v = arg as String
                onChange(false)
                state.value = v
            }
        }
    }
}
