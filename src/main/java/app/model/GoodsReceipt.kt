package app.model

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.PurchaseOrderStatus

/**
 * No property has a default, so with default Json settings every key must be present when
 * decoding; nullable ones may hold null but cannot be omitted.
 */
@Serializable
data class GoodsReceipt(
    val id: String, val providerId: String, val receiptNumber: String,
    val purchaseOrderId: String?, val supplierName: String, val deliveryNote: String?,
    val warehouseId: String, val receiptDate: LocalDate, val currency: String,
    val requiresQc: Boolean, val qcDate: Instant?, val qcBy: String?, val qcNotes: String?,
    val status: PurchaseOrderStatus, val receivedBy: String?, val receivedAt: Instant?,
    val postedAt: Instant?, val postedBy: String?, val cancelledAt: Instant?, val cancelledBy: String?,
    val cancellationReason: String?, val attachments: JsonElement, val notes: String?,
    val data: JsonElement, val metadata: Map<String, JsonElement?>
)
