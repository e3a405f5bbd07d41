package app.ui.layout

/** A lazy list's content-type lookup: the type of the entry at an index is what [type] gives for it. */
class SectionContentType(private val items: List<*>, private val kind: Int, private val type: (Any?) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(items[index])
}
