package app.api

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
)
