package app.ui.screens

import androidx.compose.runtime.MutableState

/** A picked result (kind 8, the item search): it goes into [selected], and [shown] turns true to show it. */
@Suppress("UNCHECKED_CAST")
class PairedStateSetters(private val selected: MutableState<*>, private val shown: MutableState<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (selected as MutableState<Any?>).value = value
        (shown as MutableState<Any?>).value = true
    }
}
