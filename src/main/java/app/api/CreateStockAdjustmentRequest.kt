/*
 * Request body for creating a stock adjustment. Only providerId, warehouseId and adjustmentDate
 * have no default. The internal constructor takes a presence mask in which field i maps to bit 1
 * shl i. It passes the mask 21 (1+4+16, the three required fields) with providerId to checkSeen.
 * For each defaulted field, it keeps the given value when the field's bit is set and uses the
 * default otherwise.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * A value built with only the required fields gets the type stock_count, currency IDR, status
 * draft and a full count. All counts and totals are zero, productFilter and data are empty, and
 * reason and notes are null.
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
) {
    /** The constructor [CreateStockAdjustmentRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, providerId: String?, adjustmentNumber: String?, warehouseId: String?, adjustmentType: String?, adjustmentDate: String?, isFullCount: Boolean?, productFilter: JsonArray?, totalItems: Int?, itemsWithVariance: Int?, totalSystemQuantity: Double?, totalCountedQuantity: Double?, totalVarianceQuantity: Double?, currency: String?, totalSystemValue: Double?, totalAdjustmentValue: Double?, status: String?, requiresApproval: Boolean?, reason: String?, notes: String?, data: JsonObject?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(21), serializer().descriptor, providerId) as String,
        if (seen0 and 2 != 0) adjustmentNumber as String else "",
        warehouseId as String,
        if (seen0 and 8 != 0) adjustmentType as String else "stock_count",
        adjustmentDate as String,
        if (seen0 and 32 != 0) isFullCount as Boolean else true,
        if (seen0 and 64 != 0) productFilter as JsonArray else JsonArray(emptyList()),
        if (seen0 and 128 != 0) totalItems as Int else 0,
        if (seen0 and 256 != 0) itemsWithVariance as Int else 0,
        if (seen0 and 512 != 0) totalSystemQuantity as Double else 0.0,
        if (seen0 and 1024 != 0) totalCountedQuantity as Double else 0.0,
        if (seen0 and 2048 != 0) totalVarianceQuantity as Double else 0.0,
        if (seen0 and 4096 != 0) currency as String else "IDR",
        if (seen0 and 8192 != 0) totalSystemValue as Double else 0.0,
        if (seen0 and 16384 != 0) totalAdjustmentValue as Double else 0.0,
        if (seen0 and 32768 != 0) status as String else "draft",
        if (seen0 and 65536 != 0) requiresApproval as Boolean else false,
        if (seen0 and 131072 != 0) reason else null,
        if (seen0 and 262144 != 0) notes else null,
        if (seen0 and 524288 != 0) data as JsonObject else JsonObject(emptyMap()),
    )
}
