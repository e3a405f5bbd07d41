package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Only providerId, warehouseId and adjustmentDate lack defaults and must be present when decoding.
 * Absent totals start at zero and status at draft.
 */
@Serializable
data class CreateStockAdjustmentRequest(
    val providerId: String,
    val adjustmentNumber: String = "",
    val warehouseId: String,
    val adjustmentType: String = "stock_count",
    val adjustmentDate: String,
    val isFullCount: Boolean = true,
    val productFilter: JsonArray = JsonArray(emptyList()),
    val totalItems: Int = 0,
    val itemsWithVariance: Int = 0,
    val totalSystemQuantity: Double = 0.0,
    val totalCountedQuantity: Double = 0.0,
    val totalVarianceQuantity: Double = 0.0,
    val currency: String = "IDR",
    val totalSystemValue: Double = 0.0,
    val totalAdjustmentValue: Double = 0.0,
    val status: String = "draft",
    val requiresApproval: Boolean = false,
    val reason: String? = null,
    val notes: String? = null,
    val data: JsonObject = JsonObject(emptyMap())
)
