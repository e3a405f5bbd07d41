package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import app.laundry.ConditionalStatus
import app.laundry.ReceiptStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Serializable, so every field type, including Instant, LocalDate and both status types, must be
 * serializable too. serialNumbers and qcParameters stay raw JSON, so any shape round-trips
 * undecoded. Metadata values are nullable, so JSON null entries are kept instead of rejected.
 */
@Serializable
data class GoodsReceiptItem(
    val id: String,
    val goodsReceiptId: String,
    val productId: String,
    val purchaseOrderItemId: String?,

    // Quantities
    val orderedQuantity: Double,
    val receivedQuantity: Double,
    val acceptedQuantity: Double,
    val rejectedQuantity: Double,
    val varianceQuantity: Double,

    // Unit & Conversion
    val uom: String,
    val baseUomQuantity: Double?,
    val conversionFactor: Double,

    // Pricing
    val unitCost: Double,
    val totalCost: Double,
    val currency: String,

    // Lot/Serial Tracking
    val batchNumber: String?,
    val serialNumbers: JsonElement,
    val manufactureDate: LocalDate?,
    val expiryDate: LocalDate?,

    // Location
    val warehouseId: String?,
    val binLocation: String?,

    // Quality Control
    val requiresQc: Boolean,
    val qcResult: ConditionalStatus,
    val qcDate: Instant?,
    val qcBy: String?,
    val qcNotes: String?,
    val qcParameters: JsonElement,

    // Rejection
    val rejectionReason: String?,
    val rejectionAction: String?,

    // Status
    val status: ReceiptStatus,

    // Stock Integration
    val stockMovementId: String?,
    val isPosted: Boolean,
    val postedAt: Instant?,

    val notes: String?,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor GoodsReceiptItemSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, goodsReceiptId: String?, productId: String?, purchaseOrderItemId: String?, orderedQuantity: Double?, receivedQuantity: Double?, acceptedQuantity: Double?, rejectedQuantity: Double?, varianceQuantity: Double?, uom: String?, baseUomQuantity: Double?, conversionFactor: Double?, unitCost: Double?, totalCost: Double?, currency: String?, batchNumber: String?, serialNumbers: JsonElement?, manufactureDate: LocalDate?, expiryDate: LocalDate?, warehouseId: String?, binLocation: String?, requiresQc: Boolean?, qcResult: ConditionalStatus?, qcDate: Instant?, qcBy: String?, qcNotes: String?, qcParameters: JsonElement?, rejectionReason: String?, rejectionAction: String?, status: ReceiptStatus?, stockMovementId: String?, isPosted: Boolean?, postedAt: Instant?, notes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 7), GoodsReceiptItem.serializer().descriptor, id) as String,
        goodsReceiptId as String,
        productId as String,
        purchaseOrderItemId,
        orderedQuantity as Double,
        receivedQuantity as Double,
        acceptedQuantity as Double,
        rejectedQuantity as Double,
        varianceQuantity as Double,
        uom as String,
        baseUomQuantity,
        conversionFactor as Double,
        unitCost as Double,
        totalCost as Double,
        currency as String,
        batchNumber,
        serialNumbers as JsonElement,
        manufactureDate,
        expiryDate,
        warehouseId,
        binLocation,
        requiresQc as Boolean,
        qcResult as ConditionalStatus,
        qcDate,
        qcBy,
        qcNotes,
        qcParameters as JsonElement,
        rejectionReason,
        rejectionAction,
        status as ReceiptStatus,
        stockMovementId,
        isPosted as Boolean,
        postedAt,
        notes,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
