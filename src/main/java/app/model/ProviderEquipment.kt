package app.model

import app.laundry.ApplianceType
import app.laundry.DeviceStatus
import datetime.LocalDate2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderEquipment(
    val id: String,
    @SerialName("provider_id") val providerId: String,
    @SerialName("outlet_id") val outletId: String?,
    @SerialName("equipment_type") val equipmentType: ApplianceType,
    @SerialName("equipment_name") val equipmentName: String,
    val brand: String?,
    @SerialName("model_number") val modelNumber: String?,
    @SerialName("serial_number") val serialNumber: String?,
    val capacity: String?,
    @SerialName("capacity_kg") val capacityKg: Double?,
    val status: DeviceStatus,
    @SerialName("purchase_date") val purchaseDate: LocalDate2?,
    @SerialName("purchase_price") val purchasePrice: Double?,
    @SerialName("warranty_expires_at") val warrantyExpiresAt: LocalDate2?,
    @SerialName("useful_life_months") val usefulLifeMonths: Int?,
    @SerialName("salvage_value") val salvageValue: Double?,
    @SerialName("depreciation_monthly") val depreciationMonthly: Double?,
    @SerialName("last_maintenance_date") val lastMaintenanceDate: LocalDate2?,
    @SerialName("next_maintenance_date") val nextMaintenanceDate: LocalDate2?,
    @SerialName("maintenance_interval_days") val maintenanceIntervalDays: Int?,
    @SerialName("total_maintenance_cost") val totalMaintenanceCost: Double,
    @SerialName("total_usage_hours") val totalUsageHours: Double?,
    @SerialName("total_cycles") val totalCycles: Int?,
    val location: String?,
    val notes: String?,
    @SerialName("photo_url") val photoUrl: String?,
    val metadata: Map<String, kotlinx.serialization.json.JsonElement?>
)
