package app.ui.lists

import app.model.Invoice

/** The key of an invoice in the list: its id. */
class ItemKeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = (p1 as Invoice).id
}
