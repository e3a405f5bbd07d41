/*
 * Holds the data for creating a warehouse and is serializable with kotlinx.serialization. Fields
 * with a default are optional in input and fall back to null. The rest must be present:
 * providerId, code, name, warehouseType, isMain, status and every allow flag.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class CreateWarehouseRequest(
    val providerId: String,
    val outletId: String? = null,
    val addressId: String? = null,
    val code: String,
    val name: String,
    val description: String? = null,
    val warehouseType: String,
    val isMain: Boolean,
    val contactName: String? = null,
    val contactPhone: String? = null,
    val contactEmail: String? = null,
    val totalCapacity: Double? = null,
    val capacityUnit: String? = null,
    val allowReceipt: Boolean,
    val allowIssue: Boolean,
    val allowTransferIn: Boolean,
    val allowTransferOut: Boolean,
    val allowAdjustment: Boolean,
    val status: String,
    val notes: String? = null
)
