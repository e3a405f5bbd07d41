package app.model

import app.laundry.ApplianceType
import app.laundry.DeviceStatus
import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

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
    @SerialName("purchase_date") val purchaseDate: LocalDate?,
    @SerialName("purchase_price") val purchasePrice: Double?,
    @SerialName("warranty_expires_at") val warrantyExpiresAt: LocalDate?,
    @SerialName("useful_life_months") val usefulLifeMonths: Int?,
    @SerialName("salvage_value") val salvageValue: Double?,
    @SerialName("depreciation_monthly") val depreciationMonthly: Double?,
    @SerialName("last_maintenance_date") val lastMaintenanceDate: LocalDate?,
    @SerialName("next_maintenance_date") val nextMaintenanceDate: LocalDate?,
    @SerialName("maintenance_interval_days") val maintenanceIntervalDays: Int?,
    @SerialName("total_maintenance_cost") val totalMaintenanceCost: Double,
    @SerialName("total_usage_hours") val totalUsageHours: Double?,
    @SerialName("total_cycles") val totalCycles: Int?,
    val location: String?,
    val notes: String?,
    @SerialName("photo_url") val photoUrl: String?,
    val metadata: Map<String, kotlinx.serialization.json.JsonElement?>
) {
    /** A new machine as the equipment form starts it: the form's copy fills the rest, the backend the ids. */
    constructor(equipmentName: String, equipmentType: ApplianceType, brand: String) : this(
        "", "", null, equipmentType, equipmentName, brand, null, null, null, null, app.laundry.ActiveStatus2.INSTANCE,
        null, null, null, null, null, null, null, null, null, 0.0, null, null, null, null, null, emptyMap(),
    )

    /**
     * The constructor ProviderEquipmentSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, outletId: String?, equipmentType: ApplianceType?, equipmentName: String?, brand: String?, modelNumber: String?, serialNumber: String?, capacity: String?, capacityKg: Double?, status: DeviceStatus?, purchaseDate: LocalDate?, purchasePrice: Double?, warrantyExpiresAt: LocalDate?, usefulLifeMonths: Int?, salvageValue: Double?, depreciationMonthly: Double?, lastMaintenanceDate: LocalDate?, nextMaintenanceDate: LocalDate?, maintenanceIntervalDays: Int?, totalMaintenanceCost: Double?, totalUsageHours: Double?, totalCycles: Int?, location: String?, notes: String?, photoUrl: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(134217727), ProviderEquipment.serializer().descriptor, id) as String,
        providerId as String,
        outletId,
        equipmentType as ApplianceType,
        equipmentName as String,
        brand,
        modelNumber,
        serialNumber,
        capacity,
        capacityKg,
        status as DeviceStatus,
        purchaseDate,
        purchasePrice,
        warrantyExpiresAt,
        usefulLifeMonths,
        salvageValue,
        depreciationMonthly,
        lastMaintenanceDate,
        nextMaintenanceDate,
        maintenanceIntervalDays,
        totalMaintenanceCost as Double,
        totalUsageHours,
        totalCycles,
        location,
        notes,
        photoUrl,
        metadata as Map<String, kotlinx.serialization.json.JsonElement?>,
    )

    /** The machine's name, as the capacity view's attention list reads it. */
    val name: String get() = equipmentName

    /** The date a machine in maintenance shows as "Sejak": its last logged maintenance (the model keeps no date of a status change). */
    val maintenanceSince: LocalDate? get() = lastMaintenanceDate

    /** What is wrong with a broken machine: the notes its status change left. */
    val issueDescription: String? get() = notes

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
