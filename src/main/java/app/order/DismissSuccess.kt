/*
 * OrderAction variant that carries only the id of one order.
 */
package app.order

internal data class DismissSuccess(val orderId: String) : OrderAction()
