package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * JSON keys are snake case through SerialName; for example, uom maps to unit_of_measure. A missing
 * key takes the default, so currency becomes "IDR" and line_number becomes 1. variance_quantity is
 * not derived from the counted and system quantities here.
 */
@Serializable
data class CreateStockAdjustmentItemRequest constructor(
    @SerialName("adjustment_id") val adjustmentId: String,
    @SerialName("provider_id") val providerId: String,
    @SerialName("product_id") val productId: String,
    @SerialName("stock_id") val stockId: String,
    @SerialName("unit_of_measure") val uom: String,
    @SerialName("line_number") val lineNumber: Int = 1,
    @SerialName("system_quantity") val systemQuantity: Double,
    @SerialName("counted_quantity") val countedQuantity: Double,
    @SerialName("variance_quantity") val varianceQuantity: Double = 0.0,
    val currency: String = "IDR",
    @SerialName("unit_cost") val unitCost: Double = 0.0,
    @SerialName("system_value") val systemValue: Double = 0.0,
    @SerialName("adjustment_value") val adjustmentValue: Double = 0.0,
    @SerialName("is_posted") val isPosted: Boolean = false,
    val data: JsonObject = JsonObject(emptyMap()),
    @SerialName("variance_reason") val varianceReason: String? = null,
    @SerialName("bin_location") val binLocation: String? = null,
    val notes: String? = null
)
