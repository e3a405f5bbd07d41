/*
 * A ProcessingAction that carries one order id and prints as LoadItems(orderId=...).
 */
package app.order

data class LoadItemsAction(val orderId: String) : ProcessingAction() {
    override fun toString(): String = "LoadItems(orderId=$orderId)"
}
