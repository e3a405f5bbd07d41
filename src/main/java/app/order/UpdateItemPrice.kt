/*
 * A cart change that sets one item's unit price by item id.
 */
package app.order

data class UpdateItemPrice(val itemId: String, val unitPrice: Double) : CartUpdate()
