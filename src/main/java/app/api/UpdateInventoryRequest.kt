/*
 * Declares the serializable body for an inventory update, in which each of the twenty-one fields
 * is nullable and defaults to null. The internal constructor takes a seen0 bitmask in which bit i
 * belongs to the i-th field in declaration order, from 1 for outletId up to 1048576 for notes.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * In the internal constructor, a field whose bit is clear becomes null whatever argument came in,
 * which matches its declared default; for example, seen0 = 6 keeps only itemName and itemCode.
 * Only outletId differs: when its bit is set, it is passed through checkSeen together with seen0
 * and the serializer's descriptor instead of being used directly.
 */
@Serializable
data class UpdateInventoryRequest(
    val outletId: String? = null,
    val itemName: String? = null,
    val itemCode: String? = null,
    val itemType: String? = null,
    val brand: String? = null,
    val description: String? = null,
    val unit: String? = null,
    val unitSize: String? = null,
    val currentStock: Double? = null,
    val minStock: Double? = null,
    val maxStock: Double? = null,
    val unitCost: Double? = null,
    val currency: String? = null,
    val usagePerKg: Double? = null,
    val usagePerOrder: Double? = null,
    val supplierName: String? = null,
    val supplierContact: String? = null,
    val leadTimeDays: Int? = null,
    val isActive: Boolean? = null,
    val isLowStock: Boolean? = null,
    val notes: String? = null
) {
    /** The constructor [UpdateInventoryRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, outletId: String?, itemName: String?, itemCode: String?, itemType: String?, brand: String?, description: String?, unit: String?, unitSize: String?, currentStock: Double?, minStock: Double?, maxStock: Double?, unitCost: Double?, currency: String?, usagePerKg: Double?, usagePerOrder: Double?, supplierName: String?, supplierContact: String?, leadTimeDays: Int?, isActive: Boolean?, isLowStock: Boolean?, notes: String?) : this(
        if (seen0 and 1 != 0) checkSeen(intArrayOf(seen0), intArrayOf(0), serializer().descriptor, outletId) else null,
        if (seen0 and 2 != 0) itemName else null,
        if (seen0 and 4 != 0) itemCode else null,
        if (seen0 and 8 != 0) itemType else null,
        if (seen0 and 16 != 0) brand else null,
        if (seen0 and 32 != 0) description else null,
        if (seen0 and 64 != 0) unit else null,
        if (seen0 and 128 != 0) unitSize else null,
        if (seen0 and 256 != 0) currentStock else null,
        if (seen0 and 512 != 0) minStock else null,
        if (seen0 and 1024 != 0) maxStock else null,
        if (seen0 and 2048 != 0) unitCost else null,
        if (seen0 and 4096 != 0) currency else null,
        if (seen0 and 8192 != 0) usagePerKg else null,
        if (seen0 and 16384 != 0) usagePerOrder else null,
        if (seen0 and 32768 != 0) supplierName else null,
        if (seen0 and 65536 != 0) supplierContact else null,
        if (seen0 and 131072 != 0) leadTimeDays else null,
        if (seen0 and 262144 != 0) isActive else null,
        if (seen0 and 524288 != 0) isLowStock else null,
        if (seen0 and 1048576 != 0) notes else null,
    )
}
