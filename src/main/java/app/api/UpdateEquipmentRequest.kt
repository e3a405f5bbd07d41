/*
 * Defines a serializable request body of equipment fields, all nullable and defaulting to null, so
 * any subset of them can be sent. A second constructor rebuilds an instance from a bit mask of
 * which fields were read, plus their raw values, keeping a value only when its bit is set.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * The mask holds one bit per property in declaration order: 1 for outletId, 2 for equipmentType,
 * and so on up to 262144 (bit 18) for notes, 19 bits in all. For example, seen1 = 5 sets bits 1
 * and 4, so outletId and equipmentName keep their values and every other field becomes null.
 * outletId, when its bit is set, also passes through checkSeen with the descriptor from
 * serializer().
 */
@Serializable
data class UpdateEquipmentRequest(
    val outletId: String? = null,
    val equipmentType: String? = null,
    val equipmentName: String? = null,
    val brand: String? = null,
    val modelNumber: String? = null,
    val serialNumber: String? = null,
    val capacity: String? = null,
    val capacityKg: Double? = null,
    val status: String? = null,
    val purchaseDate: String? = null,
    val purchasePrice: Double? = null,
    val warrantyExpiresAt: String? = null,
    val maintenanceIntervalDays: Int? = null,
    val lastMaintenanceDate: String? = null,
    val nextMaintenanceDate: String? = null,
    val totalMaintenanceCost: Double? = null,
    val totalUsageHours: Double? = null,
    val totalCycles: Int? = null,
    val notes: String? = null
) {
    /** The constructor [UpdateEquipmentRequestSerializer] builds with: [seen1] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen1: Int, outletId: String?, equipmentType: String?, equipmentName: String?, brand: String?, modelNumber: String?, serialNumber: String?, capacity: String?, capacityKg: Double?, status: String?, purchaseDate: String?, purchasePrice: Double?, warrantyExpiresAt: String?, maintenanceIntervalDays: Int?, lastMaintenanceDate: String?, nextMaintenanceDate: String?, totalMaintenanceCost: Double?, totalUsageHours: Double?, totalCycles: Int?, notes: String?) : this(
        if (seen1 and 1 != 0) checkSeen(intArrayOf(seen1), intArrayOf(0), serializer().descriptor, outletId) else null,
        if (seen1 and 2 != 0) equipmentType else null,
        if (seen1 and 4 != 0) equipmentName else null,
        if (seen1 and 8 != 0) brand else null,
        if (seen1 and 16 != 0) modelNumber else null,
        if (seen1 and 32 != 0) serialNumber else null,
        if (seen1 and 64 != 0) capacity else null,
        if (seen1 and 128 != 0) capacityKg else null,
        if (seen1 and 256 != 0) status else null,
        if (seen1 and 512 != 0) purchaseDate else null,
        if (seen1 and 1024 != 0) purchasePrice else null,
        if (seen1 and 2048 != 0) warrantyExpiresAt else null,
        if (seen1 and 4096 != 0) maintenanceIntervalDays else null,
        if (seen1 and 8192 != 0) lastMaintenanceDate else null,
        if (seen1 and 16384 != 0) nextMaintenanceDate else null,
        if (seen1 and 32768 != 0) totalMaintenanceCost else null,
        if (seen1 and 65536 != 0) totalUsageHours else null,
        if (seen1 and 131072 != 0) totalCycles else null,
        if (seen1 and 262144 != 0) notes else null,
    )
}
