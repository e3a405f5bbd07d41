package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only transferId, productId, requestedQuantity and uom must be present. Every other field takes
 * its default when absent.
 */
@Serializable
data class CreateStockTransferItemRequest(
    val transferId: String,
    val productId: String,
    val requestedQuantity: Double,
    val uom: String,
    val unitCost: Double = 0.0,
    val shippedQuantity: Double = 0.0,
    val receivedQuantity: Double = 0.0,
    val rejectedQuantity: Double = 0.0,
    val varianceQuantity: Double = 0.0,
    val totalCost: Double = 0.0,
    val status: String = "pending",
    val data: JsonObject = JsonObject(emptyMap()),
    val batchId: String? = null,
    val fromBin: String? = null,
    val toBin: String? = null,
    val notes: String? = null
)
