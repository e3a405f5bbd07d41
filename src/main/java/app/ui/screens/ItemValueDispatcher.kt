/*
 * Forwards an item id and a value to the order view model. Kind 0 casts the value to Int and sends
 * UpdateItemQuantity, and any other kind casts it to Double and sends UpdateItemPrice; a value of
 * another type, null included, makes the cast throw.
 */
package app.ui.screens

import app.order.OrderViewModel
import app.order.UpdateItemPrice
import app.order.UpdateItemQuantity

class ItemValueDispatcher(
    val store: OrderViewModel,
    val kind: Int,
) : (String, Any?) -> Any? {

    override fun invoke(id: String, value: Any?): Any? {
        return when (kind) {
            0 -> {
                val quantityValue = value as Int
                store.handleIntent(UpdateItemQuantity(id, quantityValue))
                Unit
            }

            else -> {
                val price = value as Double
                store.handleIntent(UpdateItemPrice(id, price))
                Unit
            }
        }
    }
}
