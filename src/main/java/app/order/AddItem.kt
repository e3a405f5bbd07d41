/*
 * Edit action with an item name, unit price, quantity and a unit type that defaults to "per_item".
 */
package app.order

data class AddItem(
    val itemName: String,
    val unitPrice: Double, 
    val quantity: Int,
    val unitType: String = "per_item"
) : EditAction()
