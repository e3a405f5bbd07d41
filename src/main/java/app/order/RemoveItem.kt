/*
 * Data class holding one itemId, declared as a CartUpdate subtype.
 */
package app.order

    data class RemoveItem(val itemId: String) : CartUpdate()
