/*
 * Intent carrying the request payload for creating a stock adjustment.
 */
package app.adjustment

import app.api.CreateStockAdjustmentRequest

data class CreateAdjustment(val request: CreateStockAdjustmentRequest) : AdjustmentIntent()
