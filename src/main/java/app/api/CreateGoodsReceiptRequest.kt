package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Only the first five fields must be supplied; the rest take the defaults shown, so a receipt sent
 * with only those starts as a draft in IDR without QC.
 */
@Serializable
data class CreateGoodsReceiptRequest(
    val providerId: String,
    val receiptNumber: String,
    val warehouseId: String,
    val supplierName: String,
    val receiptDate: String,
    val purchaseOrderId: String? = null,
    val deliveryNote: String? = null,
    val currency: String = "IDR",
    val requiresQc: Boolean = false,
    val qcDate: String? = null,
    val qcBy: String? = null,
    val qcNotes: String? = null,
    val status: String = "draft",
    val receivedBy: String? = null,
    val receivedAt: String? = null,
    val postedAt: String? = null,
    val postedBy: String? = null,
    val cancelledAt: String? = null,
    val cancelledBy: String? = null,
    val cancellationReason: String? = null,
    val attachments: JsonArray = JsonArray(emptyList()),
    val notes: String? = null,
    val data: JsonObject = JsonObject(emptyMap())
)
