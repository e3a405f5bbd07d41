package forms

import androidx.compose.runtime.MutableState

/** A search field's onValueChange: the new text goes into [state] ([kind] names the field). */
@Suppress("UNCHECKED_CAST")
class StateSetters(private val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
