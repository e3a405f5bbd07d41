package app.model

import app.laundry.LocationType
import app.laundry.OutletStatus
import app.laundry.WarehouseStatusSerializer
import app.laundry.WarehouseTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Warehouse of a provider, optionally tied to an outlet.
 * Every property is required when decoding.
 */
@Serializable
@SerialName("com.bersihir.domain.bersihir.entity.Warehouse")
data class Warehouse(
    val id: String,
    val providerId: String,
    val outletId: String?,
    val code: String,
    val name: String,
    val description: String?,
    @Serializable(with = WarehouseTypeSerializer::class)
    val warehouseType: LocationType,
    val isMain: Boolean,
    val addressId: String?,
    val contactName: String?,
    val contactPhone: String?,
    val contactEmail: String?,
    val totalCapacity: Double?,
    val capacityUnit: String?,
    /** Operational capabilities */
    val allowReceipt: Boolean,
    val allowIssue: Boolean,
    val allowTransferIn: Boolean,
    val allowTransferOut: Boolean,
    val allowAdjustment: Boolean,
    val defaultInventoryAccountId: String?,
    @Serializable(with = WarehouseStatusSerializer::class)
    val status: OutletStatus,
    val notes: String?,
    val metadata: Map<String, JsonElement?>,
)
