/*
 * Holds one editable order item; original quantity and price default to zero and isNew to false.
 */
package app.order

import androidx.compose.runtime.Immutable

@Immutable
data class EditableItemState(
    val id: String,
    val itemName: String,
    val quantity: Int,
    val unitType: String,
    val unitPrice: Double,
    val originalQuantity: Int = 0,
    val originalUnitPrice: Double = 0.0,
    val isNew: Boolean = false
)
