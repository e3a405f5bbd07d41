/*
 * Defines the request body for one stock adjustment line, with snake_case JSON names and defaults
 * for all but seven fields. A second constructor rebuilds it from a presence bitmask, checks that
 * the required fields arrived and fills in defaults for absent optional ones.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Bit n of seen0 belongs to the nth parameter. 223 = 1+2+4+8+16+64+128 covers adjustmentId,
 * providerId, productId, stockId, uom, systemQuantity and countedQuantity, the fields without
 * defaults. With lineNumber absent, bit 32 is clear and the value becomes 1. With currency absent,
 * bit 512 is clear and it becomes "IDR".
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
) {
    /** The constructor [CreateStockAdjustmentItemRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, adjustmentId: String?, providerId: String?, productId: String?, stockId: String?, uom: String?, lineNumber: Int, systemQuantity: Double, countedQuantity: Double, varianceQuantity: Double, currency: String?, unitCost: Double, systemValue: Double, adjustmentValue: Double, isPosted: Boolean, data: JsonObject?, varianceReason: String?, binLocation: String?, notes: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(223), serializer().descriptor, adjustmentId) as String,
        providerId as String,
        productId as String,
        stockId as String,
        uom as String,
        if (seen0 and 32 != 0) lineNumber else 1,
        systemQuantity,
        countedQuantity,
        if (seen0 and 256 != 0) varianceQuantity else 0.0,
        if (seen0 and 512 != 0) currency as String else "IDR",
        if (seen0 and 1024 != 0) unitCost else 0.0,
        if (seen0 and 2048 != 0) systemValue else 0.0,
        if (seen0 and 4096 != 0) adjustmentValue else 0.0,
        if (seen0 and 8192 != 0) isPosted else false,
        if (seen0 and 16384 != 0) data as JsonObject else JsonObject(emptyMap()),
        if (seen0 and 32768 != 0) varianceReason else null,
        if (seen0 and 65536 != 0) binLocation else null,
        if (seen0 and 131072 != 0) notes else null,
    )
}
