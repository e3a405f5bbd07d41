package app.ui.screens

/** The content type of the item at an index: [selector] applied to that element of [items]. */
class ContentTypeLambda(
    val items: List<*>,
    val kind: Int,
    val selector: (Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
