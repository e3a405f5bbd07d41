package panels

import androidx.compose.runtime.MutableState

/** A switch row's onCheckedChange: the new value goes into [state] ([kind] names the row). */
@Suppress("UNCHECKED_CAST")
class SwitchSetters(private val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
