package app.transfer.ui

import androidx.compose.runtime.MutableState

/**
 * A form field's change callback: it writes the value it is called with into [state]. [kind] is the
 * number the lowered forms give each field (stock take 7-16, warehouse stock form 17-29); every
 * field stores its value as it comes.
 */
class StateSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
