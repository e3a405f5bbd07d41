package app.staff

import app.model.Settlement

/** Keys of list entries by their id (kind 26: a settlement row). */
class ItemKeys(private val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = (entry as Settlement).id
}
