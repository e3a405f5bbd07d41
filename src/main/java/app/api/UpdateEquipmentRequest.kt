package app.api

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON body may carry any subset of keys. Keys left out
 * deserialize to null.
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
)
