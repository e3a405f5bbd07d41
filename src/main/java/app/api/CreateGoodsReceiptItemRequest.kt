/*
 * Holds the request body for creating one goods receipt item line, covering identifiers,
 * quantities, costs, batch and serial tracking, storage location, quality check, rejection and
 * posting state. Omitted fields fall back to the defaults declared on the primary constructor.
 * During deserialization, values enter through the internal constructor, which uses two presence
 * masks to choose between each decoded value and its default. Callers building an item in code can
 * use either the primary constructor with named arguments or the shorter secondary constructor,
 * and both end at the same primary constructor.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlin.collections.emptyList
import kotlin.collections.emptyMap

/**
 * Only goodsReceiptId, productId and uom lack defaults, so they are the required fields. The
 * internal mask 259 confirms this: 259 = 1 + 2 + 256, which sets bits 0, 1 and 8, the positions of
 * those three fields. The class checks no relationships between values; for example, accepted plus
 * rejected need not equal received, and totalCost is not checked against unitCost. Dates stay as
 * plain strings, and serialNumbers and qcParameters stay as raw JSON. Bits 0 to 31 of seen0 cover
 * postedAt and every field before it, with postedAt on the sign bit, so notes, at position 32, is
 * read from bit 0 of seen1.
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
    /** The constructor [CreateGoodsReceiptItemRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, seen1: Int, goodsReceiptId: String?, productId: String?, purchaseOrderItemId: String?, orderedQuantity: Double?, receivedQuantity: Double?, acceptedQuantity: Double?, rejectedQuantity: Double?, varianceQuantity: Double?, uom: String?, baseUomQuantity: Double?, conversionFactor: Double?, unitCost: Double?, totalCost: Double?, currency: String?, batchNumber: String?, serialNumbers: JsonArray?, manufactureDate: String?, expiryDate: String?, warehouseId: String?, binLocation: String?, requiresQc: Boolean?, qcResult: String?, qcDate: String?, qcBy: String?, qcNotes: String?, qcParameters: JsonObject?, rejectionReason: String?, rejectionAction: String?, status: String?, stockMovementId: String?, isPosted: Boolean?, postedAt: String?, notes: String?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(259, 0), serializer().descriptor, goodsReceiptId) as String,
        productId as String,
        if (seen0 and 4 != 0) purchaseOrderItemId else null,
        if (seen0 and 8 != 0) orderedQuantity as Double else 0.0,
        if (seen0 and 16 != 0) receivedQuantity as Double else 0.0,
        if (seen0 and 32 != 0) acceptedQuantity as Double else 0.0,
        if (seen0 and 64 != 0) rejectedQuantity as Double else 0.0,
        if (seen0 and 128 != 0) varianceQuantity as Double else 0.0,
        uom as String,
        if (seen0 and 512 != 0) baseUomQuantity else null,
        if (seen0 and 1024 != 0) conversionFactor as Double else 1.0,
        if (seen0 and 2048 != 0) unitCost as Double else 0.0,
        if (seen0 and 4096 != 0) totalCost as Double else 0.0,
        if (seen0 and 8192 != 0) currency as String else "IDR",
        if (seen0 and 16384 != 0) batchNumber else null,
        if (seen0 and 32768 != 0) serialNumbers as JsonArray else JsonArray(emptyList()),
        if (seen0 and 65536 != 0) manufactureDate else null,
        if (seen0 and 131072 != 0) expiryDate else null,
        if (seen0 and 262144 != 0) warehouseId else null,
        if (seen0 and 524288 != 0) binLocation else null,
        if (seen0 and 1048576 != 0) requiresQc as Boolean else false,
        if (seen0 and 2097152 != 0) qcResult as String else "pending",
        if (seen0 and 4194304 != 0) qcDate else null,
        if (seen0 and 8388608 != 0) qcBy else null,
        if (seen0 and 16777216 != 0) qcNotes else null,
        if (seen0 and 33554432 != 0) qcParameters as JsonObject else JsonObject(emptyMap()),
        if (seen0 and 67108864 != 0) rejectionReason else null,
        if (seen0 and 134217728 != 0) rejectionAction else null,
        if (seen0 and 268435456 != 0) status as String else "pending",
        if (seen0 and 536870912 != 0) stockMovementId else null,
        if (seen0 and 1073741824 != 0) isPosted as Boolean else false,
        if (seen0 and -2147483648 != 0) postedAt else null,
        if (seen1 and 1 != 0) notes else null,
    )

    /**
     * Builds a line from the commonly known values and always sets purchaseOrderItemId to null.
     * The fields not passed in keep their primary-constructor defaults: acceptedQuantity and
     * rejectedQuantity are 0.0, conversionFactor is 1.0, currency is "IDR", qcResult and status
     * are "pending", and isPosted is false. varianceQuantity and totalCost are stored exactly as
     * given and are not computed from the other quantities or from unitCost. The delegation uses
     * named arguments, and because this constructor has no purchaseOrderItemId parameter, the call
     * resolves to the primary constructor rather than back to itself.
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
