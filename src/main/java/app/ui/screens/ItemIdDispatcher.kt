/*
 * Forwards an item id to the order view model as one intent chosen by kind: 0 sends RemoveItem and
 * any other value sends UpdateNotes; it always returns Unit.
 */
package app.ui.screens

import app.order.OrderViewModel
import app.order.RemoveItem
import app.order.UpdateNotes

class ItemIdDispatcher(
    val store: OrderViewModel,
    val kind: Int,
) : (String) -> Any? {

    override fun invoke(itemId: String): Any? {
        when (kind) {
            0 -> store.handleIntent(RemoveItem(itemId))
            else -> store.handleIntent(UpdateNotes(itemId))
        }
        return Unit
    }
}
