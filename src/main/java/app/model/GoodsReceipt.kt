/*
 * Holds one goods receipt as a serializable record: the supplier and receiving warehouse, the
 * receipt date, an optional purchase order link, quality-check fields, receiving, posting and
 * cancellation stamps, and free-form JSON for attachments, data and metadata. When a receipt is
 * decoded, the internal seen-mask constructor first checks which elements were read. It then casts
 * each raw value into the primary constructor. The companion's childSerializers array supplies the
 * nested serializer for the one map-typed element.
 */
package app.model

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.laundry.PurchaseOrderStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Elements are indexed in parameter order, so id is element 0 and metadata is element 24. The
 * required mask 33554431 is 2^25−1, which sets bits 0 through 24, so every element counts as
 * required, nullable ones included, since none has a default. Reordering or adding parameters
 * shifts the seen bits, that mask and the childSerializers index together.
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
) {
    /**
     * The constructor GoodsReceiptSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, receiptNumber: String?, purchaseOrderId: String?, supplierName: String?, deliveryNote: String?, warehouseId: String?, receiptDate: LocalDate?, currency: String?, requiresQc: Boolean?, qcDate: Instant?, qcBy: String?, qcNotes: String?, status: PurchaseOrderStatus?, receivedBy: String?, receivedAt: Instant?, postedAt: Instant?, postedBy: String?, cancelledAt: Instant?, cancelledBy: String?, cancellationReason: String?, attachments: JsonElement?, notes: String?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(33554431), GoodsReceipt.serializer().descriptor, id) as String,
        providerId as String,
        receiptNumber as String,
        purchaseOrderId,
        supplierName as String,
        deliveryNote,
        warehouseId as String,
        receiptDate as LocalDate,
        currency as String,
        requiresQc as Boolean,
        qcDate,
        qcBy,
        qcNotes,
        status as PurchaseOrderStatus,
        receivedBy,
        receivedAt,
        postedAt,
        postedBy,
        cancelledAt,
        cancelledBy,
        cancellationReason,
        attachments as JsonElement,
        notes,
        data as JsonElement,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * childSerializers holds 25 entries, one per element. Only index 24, metadata, gets a
     * serializer: a map of String keys to nullable JsonElement values, matching the cast applied
     * to metadata in the decoding constructor.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
