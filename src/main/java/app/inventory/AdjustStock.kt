/*
 * Carries one stock change: inventory id, movement type, quantity, optional description and notes.
 */
package app.inventory

import app.laundry.StockMovementType2

data class AdjustStock(
    val inventoryId: String,
    val transactionType: StockMovementType2,
    val quantity: Double,
    val description: String?,
    val notes: String?
) : OutletAction
