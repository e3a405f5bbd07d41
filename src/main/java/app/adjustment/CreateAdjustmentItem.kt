/*
 * Intent carrying the request payload for creating one adjustment item.
 */
package app.adjustment

import app.api.CreateStockAdjustmentItemRequest

data class CreateAdjustmentItem(val request: CreateStockAdjustmentItemRequest) : AdjustmentIntent()
