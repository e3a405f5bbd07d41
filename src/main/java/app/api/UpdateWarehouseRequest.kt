/*
 * Serializable partial-update body for a warehouse: all 18 properties are nullable and default to
 * null, so a caller fills in only the fields it wants changed. The internal constructor rebuilds
 * an instance from a seen0 bitmask, where bit n (value 1 shl n) stands for the nth property in
 * declaration order. A clear bit yields null and a set bit keeps the passed value, except that
 * outletId is routed through checkSeen along with seen0 and the serializer's descriptor. For
 * example, seen0 = 5 sets bits 0 and 2, so outletId goes through checkSeen, code is kept, and the
 * other 16 become null.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * Since every default is null, a clear bit and an explicit null give equal objects. The
 * constructor's masks follow this declaration order, so reordering properties means moving their
 * masks too.
 */
@Serializable
data class UpdateWarehouseRequest(
    val outletId: String? = null,
    val addressId: String? = null,
    val code: String? = null,
    val name: String? = null,
    val description: String? = null,
    val warehouseType: String? = null,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val contactEmail: String? = null,
    val totalCapacity: Double? = null,
    val capacityUnit: String? = null,
    val allowReceipt: Boolean? = null,
    val allowIssue: Boolean? = null,
    val allowTransferIn: Boolean? = null,
    val allowTransferOut: Boolean? = null,
    val allowAdjustment: Boolean? = null,
    val status: String? = null,
    val notes: String? = null,
) {
    /** The constructor [UpdateWarehouseRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, outletId: String?, addressId: String?, code: String?, name: String?, description: String?, warehouseType: String?, contactName: String?, contactPhone: String?, contactEmail: String?, totalCapacity: Double?, capacityUnit: String?, allowReceipt: Boolean?, allowIssue: Boolean?, allowTransferIn: Boolean?, allowTransferOut: Boolean?, allowAdjustment: Boolean?, status: String?, notes: String?) : this(
        if (seen0 and 1 != 0) checkSeen(intArrayOf(seen0), intArrayOf(0), serializer().descriptor, outletId) else null,
        if (seen0 and 2 != 0) addressId else null,
        if (seen0 and 4 != 0) code else null,
        if (seen0 and 8 != 0) name else null,
        if (seen0 and 16 != 0) description else null,
        if (seen0 and 32 != 0) warehouseType else null,
        if (seen0 and 64 != 0) contactName else null,
        if (seen0 and 128 != 0) contactPhone else null,
        if (seen0 and 256 != 0) contactEmail else null,
        if (seen0 and 512 != 0) totalCapacity else null,
        if (seen0 and 1024 != 0) capacityUnit else null,
        if (seen0 and 2048 != 0) allowReceipt else null,
        if (seen0 and 4096 != 0) allowIssue else null,
        if (seen0 and 8192 != 0) allowTransferIn else null,
        if (seen0 and 16384 != 0) allowTransferOut else null,
        if (seen0 and 32768 != 0) allowAdjustment else null,
        if (seen0 and 65536 != 0) status else null,
        if (seen0 and 131072 != 0) notes else null,
    )
}
