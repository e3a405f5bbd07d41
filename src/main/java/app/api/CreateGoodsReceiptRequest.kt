/*
 * Carries the fields for creating a goods receipt as a serializable data class. Its serializer
 * rebuilds an instance through a second constructor that takes a bit mask of the fields it read.
 * Five fields are required. Every other field falls back to the default that the primary
 * constructor declares.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * In seen0, bit n stands for the nth declared property: providerId is bit 0 and data is bit 22
 * (4194304), and the mask 31 covers the five required fields. For example, seen0 = 4127 (31 +
 * 4096) keeps the status that was read but gives currency IDR, requiresQc false and empty
 * attachments and data. A nullable optional field whose bit is set passes through as read, even if
 * null. Defaults are written twice, here and in the secondary constructor, so a changed default
 * must be changed in both places or decoded and constructed requests will differ.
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
) {
    /** The constructor [CreateGoodsReceiptRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, providerId: String?, receiptNumber: String?, warehouseId: String?, supplierName: String?, receiptDate: String?, purchaseOrderId: String?, deliveryNote: String?, currency: String?, requiresQc: Boolean?, qcDate: String?, qcBy: String?, qcNotes: String?, status: String?, receivedBy: String?, receivedAt: String?, postedAt: String?, postedBy: String?, cancelledAt: String?, cancelledBy: String?, cancellationReason: String?, attachments: JsonArray?, notes: String?, data: JsonObject?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(31), serializer().descriptor, providerId) as String,
        receiptNumber as String,
        warehouseId as String,
        supplierName as String,
        receiptDate as String,
        if (seen0 and 32 != 0) purchaseOrderId else null,
        if (seen0 and 64 != 0) deliveryNote else null,
        if (seen0 and 128 != 0) currency as String else "IDR",
        if (seen0 and 256 != 0) requiresQc as Boolean else false,
        if (seen0 and 512 != 0) qcDate else null,
        if (seen0 and 1024 != 0) qcBy else null,
        if (seen0 and 2048 != 0) qcNotes else null,
        if (seen0 and 4096 != 0) status as String else "draft",
        if (seen0 and 8192 != 0) receivedBy else null,
        if (seen0 and 16384 != 0) receivedAt else null,
        if (seen0 and 32768 != 0) postedAt else null,
        if (seen0 and 65536 != 0) postedBy else null,
        if (seen0 and 131072 != 0) cancelledAt else null,
        if (seen0 and 262144 != 0) cancelledBy else null,
        if (seen0 and 524288 != 0) cancellationReason else null,
        if (seen0 and 1048576 != 0) attachments as JsonArray else JsonArray(emptyList()),
        if (seen0 and 2097152 != 0) notes else null,
        if (seen0 and 4194304 != 0) data as JsonObject else JsonObject(emptyMap()),
    )
}
