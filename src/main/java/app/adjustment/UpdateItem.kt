/*
 * Intent pairing an item id with the update to apply to that item.
 */
package app.adjustment

import app.api.StockAdjustmentItemUpdate

data class UpdateItem(val itemId: String, val request: StockAdjustmentItemUpdate) : AdjustmentIntent()
