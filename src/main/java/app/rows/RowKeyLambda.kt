package app.rows

/** A lazy list's key lookup: the key of the entry at an index is what [key] gives for it. */
class RowKeyLambda(private val kind: Int, private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}
