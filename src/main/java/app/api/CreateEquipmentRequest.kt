/*
 * Serializable request body for creating an equipment record. providerId, equipmentType and
 * equipmentName have no default, so they must always be supplied; status starts as "active",
 * totalMaintenanceCost as 0.0, and everything else as null.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class CreateEquipmentRequest(
    val providerId: String,
    val outletId: String? = null,
    val equipmentType: String,
    val equipmentName: String,
    val brand: String? = null,
    val modelNumber: String? = null,
    val serialNumber: String? = null,
    val capacity: String? = null,
    val capacityKg: Double? = null,
    val status: String = "active",
    val totalMaintenanceCost: Double = 0.0,
    val purchaseDate: String? = null,
    val purchasePrice: Double? = null,
    val warrantyExpiresAt: String? = null,
    val maintenanceIntervalDays: Int? = null,
    val notes: String? = null,
)
