/*
 * Data class holding one orderId, declared as a CartUpdate subtype.
 */
package app.order

data class SaveChanges(val orderId: String) : CartUpdate()
