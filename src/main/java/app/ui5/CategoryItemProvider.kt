package app.ui5

/**
 * A lazy list's content-type lookup for a list of entries: the type of the entry at an index is
 * what contentType gives for that entry. The kind tells the lists apart; each looks up the same way.
 */
class CategoryItemProvider(
    private val items: List<*>,
    private val kind: Int,
    private val contentType: (Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
