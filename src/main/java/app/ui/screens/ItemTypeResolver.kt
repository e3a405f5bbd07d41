package app.ui.screens

/** The lazy-list content type of the entry at an index: [typeOf] applied to that entry of [items] (kind 4). */
@Suppress("UNCHECKED_CAST")
class ItemTypeResolver(private val kind: Int, private val items: List<*>, private val typeOf: Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = (typeOf as (Any?) -> Any?)(items[index])
}
