package app.forms

import app.common.model.DropdownItem

/**
 * The service area form's setters (ServiceFormContent variant 3): kinds 26 and 28 keep a picked
 * option's value (service level, status), 27 the typed priority, 29 the active switch.
 */
class OptionSetter(private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            26, 28 -> state.value = (value as DropdownItem).value
            27 -> state.value = value as String
            else -> state.value = value as Boolean
        }
    }
}
