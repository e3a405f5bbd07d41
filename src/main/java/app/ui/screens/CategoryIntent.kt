package app.ui.screens

/** A row's action: hands the row's [item] to [callback]; every [kind] does the same. */
class CategoryIntent(private val callback: (Any?) -> Unit, private val item: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
