/*
 * Pairs an id with a JSON object and extends CreateStockAdjustmentRequestSerializer.
 */
package app.order

import kotlinx.serialization.json.JsonObject

data class UpdateService(
    val id: String,
    val data: JsonObject
) : CreateStockAdjustmentRequestSerializer()
