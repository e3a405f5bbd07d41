/*
 * Order action that carries only an order id and no other data.
 */
package app.order

data class Refresh(val orderId: String) : OrderAction()
