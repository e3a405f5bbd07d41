package app.keys

/**
 * A lazy list's key lookup for a list of entries: the key of the entry at an index is what [key]
 * gives for that entry. The kind tells the lists apart; each looks up the same way.
 */
class ActionArgs(
    private val kind: Int,
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}
