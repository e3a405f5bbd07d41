/*
 * Intent pairing an adjustment id with the update request for it.
 */
package app.adjustment

import app.api.UpdateStockAdjustmentRequest

data class UpdateAdjustment(val id: String, val request: UpdateStockAdjustmentRequest) : AdjustmentIntent()
