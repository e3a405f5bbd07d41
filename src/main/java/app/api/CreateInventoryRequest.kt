/*
 * Defines the body of a request that creates an inventory item, serialized with
 * kotlinx.serialization. The primary constructor holds the defaults used when a value is not
 * supplied. The internal constructor maps each bit of a seen mask to the parameter at the same
 * position. A set bit means the value was read; a clear bit makes the parameter fall back to that
 * default. providerId and itemName have no default, so they are the two values that must be
 * present.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * Parameter n corresponds to bit 1 shl n, so outletId is 2, itemCode is 8 and notes is 2097152.
 * The mask 5 given to checkSeen covers bits 0 and 2, which are providerId and itemName. With seen0
 * equal to 5, itemType becomes "detergent", unit becomes "pieces", currency becomes "IDR",
 * isActive becomes true and the other optional fields take their defaults.
 */
@Serializable
data class CreateInventoryRequest(
    val providerId: String,
    val outletId: String? = null,
    val itemName: String,
    val itemCode: String? = null,
    val itemType: String = "detergent",
    val brand: String? = null,
    val description: String? = null,
    val unit: String = "pieces",
    val unitSize: String? = null,
    val currentStock: Double = 0.0,
    val minStock: Double = 0.0,
    val maxStock: Double = 0.0,
    val unitCost: Double? = null,
    val currency: String = "IDR",
    val usagePerKg: Double? = null,
    val usagePerOrder: Double? = null,
    val supplierName: String? = null,
    val supplierContact: String? = null,
    val leadTimeDays: Int? = null,
    val isActive: Boolean = true,
    val isLowStock: Boolean = false,
    val notes: String? = null
) {
    /** The constructor [CreateInventoryRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, providerId: String?, outletId: String?, itemName: String?, itemCode: String?, itemType: String?, brand: String?, description: String?, unit: String?, unitSize: String?, currentStock: Double?, minStock: Double?, maxStock: Double?, unitCost: Double?, currency: String?, usagePerKg: Double?, usagePerOrder: Double?, supplierName: String?, supplierContact: String?, leadTimeDays: Int?, isActive: Boolean?, isLowStock: Boolean?, notes: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(5), serializer().descriptor, providerId) as String,
        if (seen0 and 2 != 0) outletId else null,
        itemName as String,
        if (seen0 and 8 != 0) itemCode else null,
        if (seen0 and 16 != 0) itemType as String else "detergent",
        if (seen0 and 32 != 0) brand else null,
        if (seen0 and 64 != 0) description else null,
        if (seen0 and 128 != 0) unit as String else "pieces",
        if (seen0 and 256 != 0) unitSize else null,
        if (seen0 and 512 != 0) currentStock as Double else 0.0,
        if (seen0 and 1024 != 0) minStock as Double else 0.0,
        if (seen0 and 2048 != 0) maxStock as Double else 0.0,
        if (seen0 and 4096 != 0) unitCost else null,
        if (seen0 and 8192 != 0) currency as String else "IDR",
        if (seen0 and 16384 != 0) usagePerKg else null,
        if (seen0 and 32768 != 0) usagePerOrder else null,
        if (seen0 and 65536 != 0) supplierName else null,
        if (seen0 and 131072 != 0) supplierContact else null,
        if (seen0 and 262144 != 0) leadTimeDays else null,
        if (seen0 and 524288 != 0) isActive as Boolean else true,
        if (seen0 and 1048576 != 0) isLowStock as Boolean else false,
        if (seen0 and 2097152 != 0) notes else null,
    )
}
