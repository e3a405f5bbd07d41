package app.staff

import app.model.Product
import app.model.Settlement

/** Keys of list entries by their id (kind 14: a product; kind 26: a settlement row). */
class ItemKeys(private val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = if (kind == 14) (entry as Product).id else (entry as Settlement).id
}
