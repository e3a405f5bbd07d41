package app.input

import androidx.compose.runtime.State

/**
 * A field's click (kind 0: the password field's show/hide icon): hands [onChange] the opposite of
 * the visibility [state] holds.
 */
class FieldUpdateAction(private val onChange: Function1<*, *>, private val state: State<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChange as (Boolean) -> Any?)(!(state.value as Boolean))
    }
}
