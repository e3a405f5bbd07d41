package panels

import androidx.compose.runtime.MutableState

/** A field's onValueChange: the new text goes into [state] ([kind] names the field). */
@Suppress("UNCHECKED_CAST")
class PanelStateSetters(private val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
