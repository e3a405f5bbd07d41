/*
 * Holds one stock batch of a product: its location, dates, quantities, cost, currency, source,
 * status, free-form storage conditions and JSON metadata. The class is @Serializable, and its
 * internal constructor is the path its serializer uses. That constructor takes every property as a
 * nullable argument plus the seen0 mask, checks the mask through checkSeen, then casts each
 * argument back to its declared type. The companion's childSerializers supplies the one built
 * serializer, for metadata.
 */
package app.model

import app.laundry.StockStatus
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Property order fixes the element indices 0 to 26 that the seen0 bits, the constructor arguments
 * and childSerializers all use, so reordering or inserting a property shifts all three. The
 * required mask 134217727 is 2^27 − 1, which sets the low 27 bits, so every element counts as
 * required, nullable ones such as notes included. Nothing in the class ties initialQuantity,
 * currentQuantity, reservedQuantity, quarantineQuantity, unitCost and totalValue together.
 */
@Serializable
data class StockBatch(
    val id: String,
    val providerId: String,
    val productId: String,
    val warehouseId: String?,
    val batchNumber: String,
    val supplierBatch: String?,
    val manufactureDate: LocalDate?,
    val receivedDate: LocalDate,
    val expiryDate: LocalDate?,
    val initialQuantity: Double,
    val currentQuantity: Double,
    val reservedQuantity: Double,
    val quarantineQuantity: Double,
    val uom: String,
    val unitCost: Double,
    val totalValue: Double,
    val currency: String,
    val sourceType: String?,
    val sourceDocument: String?,
    val goodsReceiptId: String?,
    val supplierId: String?,
    val binLocation: String?,
    val storageConditions: JsonElement,
    val status: StockStatus,
    val isActive: Boolean,
    val notes: String?,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor StockBatchSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, productId: String?, warehouseId: String?, batchNumber: String?, supplierBatch: String?, manufactureDate: LocalDate?, receivedDate: LocalDate?, expiryDate: LocalDate?, initialQuantity: Double?, currentQuantity: Double?, reservedQuantity: Double?, quarantineQuantity: Double?, uom: String?, unitCost: Double?, totalValue: Double?, currency: String?, sourceType: String?, sourceDocument: String?, goodsReceiptId: String?, supplierId: String?, binLocation: String?, storageConditions: JsonElement?, status: StockStatus?, isActive: Boolean?, notes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(134217727), StockBatch.serializer().descriptor, id) as String,
        providerId as String,
        productId as String,
        warehouseId,
        batchNumber as String,
        supplierBatch,
        manufactureDate,
        receivedDate as LocalDate,
        expiryDate,
        initialQuantity as Double,
        currentQuantity as Double,
        reservedQuantity as Double,
        quarantineQuantity as Double,
        uom as String,
        unitCost as Double,
        totalValue as Double,
        currency as String,
        sourceType,
        sourceDocument,
        goodsReceiptId,
        supplierId,
        binLocation,
        storageConditions as JsonElement,
        status as StockStatus,
        isActive as Boolean,
        notes,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * childSerializers has 27 entries, one per element, and only index 26, metadata, is non-null,
     * so a new property needs a matching entry at its own index.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
