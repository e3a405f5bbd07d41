/*
 * Records one change to a provider's stock of a product as a serializable data class. It holds the
 * movement type and reason, the warehouse and the locations involved, the quantity with balances
 * before and after, batch and expiry, unit and total cost in a currency, the source document, the
 * posting status and who performed it. When decoding, the generated serializer fills a seen mask
 * and calls the internal constructor. That constructor checks the mask with checkSeen and then
 * casts the values into the primary constructor. The companion array supplies the serializer for
 * the metadata map.
 */
package app.model

import app.laundry.InventoryMovementType
import app.laundry.PostingState
import app.laundry.StockMovementType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The mask 536870911 is 2^29 − 1, which sets bits 0 to 28, one bit for each of the 29 properties.
 * Every property is therefore required, and a payload without notes or postedAt fails rather than
 * decoding null. This class does not check balanceAfter against balanceBefore and quantity, or
 * totalCost against unitCost times quantity. It keeps whatever numbers the payload carries.
 */
@Serializable
data class StockMovement(
    val id: String,

    val providerId: String,

    val movementNumber: String,

    val movementType: StockMovementType,

    val movementReason: InventoryMovementType,

    val productId: String,

    val warehouseId: String?,

    val fromLocation: String?,

    val toLocation: String?,

    val quantity: Double,
    val uom: String,
    val balanceBefore: Double,
    val balanceAfter: Double,

    val batchId: String?,

    val batchNumber: String?,

    val expiryDate: LocalDate?,

    val unitCost: Double,
    val totalCost: Double,
    val currency: String,

    val sourceType: String?,

    val sourceId: String?,

    val sourceNumber: String?,

    val status: PostingState,

    val movementDate: Instant,

    val postedAt: Instant?,

    val performedBy: String?,

    val reasonDetail: String?,

    val notes: String?,

    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor StockMovementSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(bitMask0: Int, id: String?, providerId: String?, movementNumber: String?, movementType: StockMovementType?, movementReason: InventoryMovementType?, productId: String?, warehouseId: String?, fromLocation: String?, toLocation: String?, quantity: Double?, uom: String?, balanceBefore: Double?, balanceAfter: Double?, batchId: String?, batchNumber: String?, expiryDate: LocalDate?, unitCost: Double?, totalCost: Double?, currency: String?, sourceType: String?, sourceId: String?, sourceNumber: String?, status: PostingState?, movementDate: Instant?, postedAt: Instant?, performedBy: String?, reasonDetail: String?, notes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(bitMask0), intArrayOf(536870911), StockMovement.serializer().descriptor, id) as String,
        providerId as String,
        movementNumber as String,
        movementType as StockMovementType,
        movementReason as InventoryMovementType,
        productId as String,
        warehouseId,
        fromLocation,
        toLocation,
        quantity as Double,
        uom as String,
        balanceBefore as Double,
        balanceAfter as Double,
        batchId,
        batchNumber,
        expiryDate,
        unitCost as Double,
        totalCost as Double,
        currency as String,
        sourceType,
        sourceId,
        sourceNumber,
        status as PostingState,
        movementDate as Instant,
        postedAt,
        performedBy,
        reasonDetail,
        notes,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * Only metadata, a map whose values may be JSON null, needs a built serializer, so every other
     * slot is null. Its position has to equal metadata's element index, so the count of nulls
     * before it must change whenever properties are added or reordered.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
