package app.ui.filters

import androidx.compose.runtime.MutableState

/** A tap on an option or filter chip: it makes [value] the selection held in [selected] ([kind] 0 an option, 1 a chip). */
class SelectionSetter(private val value: String, private val selected: MutableState<String?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        selected.value = value
    }
}
