/*
 * Holds one stock transfer between warehouses, possibly to another provider, as an immutable
 * kotlinx-serializable record. Decoding goes through the internal constructor, which takes every
 * value as nullable plus a single seen mask, runs the seen check first, and then casts each value
 * to its declared type. The 32 properties fit exactly into the 32 bits of that one Int. The
 * transient source and target fields are copied from the primary properties at construction, and
 * the companion's array supplies the serializer for the one map-typed element.
 */
package app.model

import app.laundry.PurchaseOrderStatus2
import app.laundry.TransferType
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * In the internal constructor the check call is the first argument, so it runs before any cast.
 * Its required mask is -1, which has every bit set. Only after the check do the casts to non-null
 * types, such as id as String, take place.
 */
@Serializable
data class StockTransfer(
    val id: String,
    val providerId: String,

    // Transfer info
    val transferNumber: String,
    val transferType: TransferType,

    // Locations
    val fromWarehouseId: String,
    val fromLocation: String?,
    val toWarehouseId: String,
    val toLocation: String?,

    // Receiving provider, if another one
    val toProviderId: String?,

    // Dates
    val transferDate: LocalDate,
    val expectedArrivalDate: LocalDate?,
    val shippedAt: Instant?,
    val receivedAt: Instant?,

    // Summary
    val totalItems: Int,
    val totalQuantity: Double,
    val totalValue: Double,
    val currency: String,

    // Shipping
    val shippingMethod: String?,
    val carrier: String?,
    val trackingNumber: String?,
    val shippingCost: Double?,

    // Status
    val status: PurchaseOrderStatus2,

    // Approval
    val requiresApproval: Boolean,
    val approvedBy: String?,
    val approvedAt: Instant?,

    // Requested by
    val requestedBy: String?,

    // Shipped by
    val shippedBy: String?,

    // Received by
    val receivedBy: String?,

    // Purpose
    val reason: String?,
    val notes: String?,
    val receivingNotes: String?,

    // Metadata
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor StockTransferSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, transferNumber: String?, transferType: TransferType?, fromWarehouseId: String?, fromLocation: String?, toWarehouseId: String?, toLocation: String?, toProviderId: String?, transferDate: LocalDate?, expectedArrivalDate: LocalDate?, shippedAt: Instant?, receivedAt: Instant?, totalItems: Int?, totalQuantity: Double?, totalValue: Double?, currency: String?, shippingMethod: String?, carrier: String?, trackingNumber: String?, shippingCost: Double?, status: PurchaseOrderStatus2?, requiresApproval: Boolean?, approvedBy: String?, approvedAt: Instant?, requestedBy: String?, shippedBy: String?, receivedBy: String?, reason: String?, notes: String?, receivingNotes: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(-1), StockTransfer.serializer().descriptor, id) as String,
        providerId as String,
        transferNumber as String,
        transferType as TransferType,
        fromWarehouseId as String,
        fromLocation,
        toWarehouseId as String,
        toLocation,
        toProviderId,
        transferDate as LocalDate,
        expectedArrivalDate,
        shippedAt,
        receivedAt,
        totalItems as Int,
        totalQuantity as Double,
        totalValue as Double,
        currency as String,
        shippingMethod,
        carrier,
        trackingNumber,
        shippingCost,
        status as PurchaseOrderStatus2,
        requiresApproval as Boolean,
        approvedBy,
        approvedAt,
        requestedBy,
        shippedBy,
        receivedBy,
        reason,
        notes,
        receivingNotes,
        metadata as Map<String, JsonElement?>,
    )

    /** The source and target of the transfer under the names its detail rows read. */
    @Transient @JvmField val sourceWarehouseId: String = fromWarehouseId
    @Transient @JvmField val sourceLocation: String? = fromLocation
    @Transient @JvmField val targetWarehouseId: String = toWarehouseId
    @Transient @JvmField val targetLocation: String? = toLocation
    /**
     * Mirrors toProviderId, so it is null whenever that is.
     */
    @Transient @JvmField val targetProvider: String? = toProviderId

    /**
     * Entry i lines up with element i. Only the final entry is non-null: a map serializer with
     * nullable JsonElement values, matching metadata's type. The cast to a non-null array type
     * leaves the null slots in place, so a caller must check an entry for null before using it.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
