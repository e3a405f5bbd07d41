/*
 * OrderAction variant that names one order by its string id.
 */
package app.order

internal data class LoadOrder(val orderId: String) : OrderAction()
