package actions

/** A list row's click (kind 1: an order card): hands [item] to [onSelect]. */
@Suppress("UNCHECKED_CAST")
class ClickAction(private val onSelect: ((Any?) -> Any?)?, private val item: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onSelect?.invoke(item)
}
