package app.ui.screens

/** A click handing [value] to [onSelect] (kind 9: a payment option's card picks that option). */
class ComponentTemplate(val kind: Int, private val onSelect: Function1<*, *>, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?) -> Any?)(value)
    }
}
