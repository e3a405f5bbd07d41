package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlin.collections.emptyList
import kotlin.collections.emptyMap

/**
 * Only goodsReceiptId, productId and uom are required; every other field falls back to its default
 * when omitted. Nothing here derives totalCost from unitCost or varianceQuantity from the
 * quantities, so callers must supply consistent values.
 */
@Serializable
data class CreateGoodsReceiptItemRequest(
    val goodsReceiptId: String,
    val productId: String,
    val purchaseOrderItemId: String? = null,
    val orderedQuantity: Double = 0.0,
    val receivedQuantity: Double = 0.0,
    val acceptedQuantity: Double = 0.0,
    val rejectedQuantity: Double = 0.0,
    val varianceQuantity: Double = 0.0,
    val uom: String,
    val baseUomQuantity: Double? = null,
    val conversionFactor: Double = 1.0,
    val unitCost: Double = 0.0,
    val totalCost: Double = 0.0,
    val currency: String = "IDR",
    val batchNumber: String? = null,
    val serialNumbers: JsonArray = JsonArray(emptyList()),
    val manufactureDate: String? = null,
    val expiryDate: String? = null,
    val warehouseId: String? = null,
    val binLocation: String? = null,
    val requiresQc: Boolean = false,
    val qcResult: String = "pending",
    val qcDate: String? = null,
    val qcBy: String? = null,
    val qcNotes: String? = null,
    val qcParameters: JsonObject = JsonObject(emptyMap()),
    val rejectionReason: String? = null,
    val rejectionAction: String? = null,
    val status: String = "pending",
    val stockMovementId: String? = null,
    val isPosted: Boolean = false,
    val postedAt: String? = null,
    val notes: String? = null
) {
    /**
     * Positional shortcut that serialization never uses. Every field it omits keeps its primary
     * default: no purchase order link, accepted and rejected 0.0, factor 1.0, currency "IDR", QC
     * and status "pending".
     */
    constructor(
        goodsReceiptId: String,
        productId: String,
        orderedQuantity: Double,
        receivedQuantity: Double,
        varianceQuantity: Double,
        uom: String,
        unitCost: Double,
        totalCost: Double,
        batchNumber: String?,
        binLocation: String?,
        notes: String?
    ) : this(
        goodsReceiptId = goodsReceiptId,
        productId = productId,
        purchaseOrderItemId = null,
        orderedQuantity = orderedQuantity,
        receivedQuantity = receivedQuantity,
        varianceQuantity = varianceQuantity,
        uom = uom,
        unitCost = unitCost,
        totalCost = totalCost,
        batchNumber = batchNumber,
        binLocation = binLocation,
        notes = notes
    )
}
