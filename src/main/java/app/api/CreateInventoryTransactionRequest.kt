package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Create inventory transaction request.
 */
@Serializable
data class CreateInventoryTransactionRequest(
    val providerId: String,
    val inventoryId: String,
    val outletId: String? = null,
    val transactionType: String,
    val quantity: Double,
    val unit: String = "pieces",
    val stockBefore: Double,
    val stockAfter: Double,
    val unitCost: Double? = null,
    val totalCost: Double? = null,
    val currency: String = "IDR",
    val orderId: String? = null,
    val referenceType: String? = null,
    val referenceNumber: String? = null,
    val description: String? = null,
    val notes: String? = null,
    val performedBy: String? = null,
    val performedByName: String? = null,
    val transactionDate: String,
    val data: JsonObject = JsonObject(emptyMap())
) {
    /** The constructor [CreateInventoryTransactionRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, providerId: String?, inventoryId: String?, outletId: String?, transactionType: String?, quantity: Double?, unit: String?, stockBefore: Double?, stockAfter: Double?, unitCost: Double?, totalCost: Double?, currency: String?, orderId: String?, referenceType: String?, referenceNumber: String?, description: String?, notes: String?, performedBy: String?, performedByName: String?, transactionDate: String?, data: JsonObject?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(262363), serializer().descriptor, providerId) as String,
        inventoryId as String,
        if (seen0 and 4 != 0) outletId else null,
        transactionType as String,
        quantity as Double,
        if (seen0 and 32 != 0) unit as String else "pieces",
        stockBefore as Double,
        stockAfter as Double,
        if (seen0 and 256 != 0) unitCost else null,
        if (seen0 and 512 != 0) totalCost else null,
        if (seen0 and 1024 != 0) currency as String else "IDR",
        if (seen0 and 2048 != 0) orderId else null,
        if (seen0 and 4096 != 0) referenceType else null,
        if (seen0 and 8192 != 0) referenceNumber else null,
        if (seen0 and 16384 != 0) description else null,
        if (seen0 and 32768 != 0) notes else null,
        if (seen0 and 65536 != 0) performedBy else null,
        if (seen0 and 131072 != 0) performedByName else null,
        transactionDate as String,
        if (seen0 and 524288 != 0) data as JsonObject else JsonObject(emptyMap()),
    )
}
