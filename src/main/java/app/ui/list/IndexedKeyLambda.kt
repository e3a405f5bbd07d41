package app.ui.list

/** The key of the item at an index: [selector] applied to that element of [items]. */
class IndexedKeyLambda(
    val kind: Int,
    val selector: (Any?) -> Any,
    val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
