package app.ui.screens

/** A list row's click: hands the row's [item] to [onClick]; every [kind] (the row type that made it) does the same. */
class ItemClickAction(private val kind: Int, private val onClick: (Any) -> Unit, private val item: Any) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
