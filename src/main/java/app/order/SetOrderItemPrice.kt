/*
 * Turns an EditOrderState into a copy with one item's unitPrice replaced and hasChanges set.
 */
package app.order

class SetOrderItemPrice(
    val itemId: String,
    val price: Double
) : (Any?) -> Any? {
    override fun invoke(s: Any?): Any? {
        // Any input that is not an EditOrderState throws ClassCastException.
        val state = s as EditOrderState
        // Only items whose id matches itemId get the new price, but hasChanges becomes true even
        // when no id matches.
        return state.copy(
            items = state.items.map { item ->
                if (item.id == itemId) item.copy(unitPrice = price) else item
            },
            hasChanges = true
        )
    }
}
