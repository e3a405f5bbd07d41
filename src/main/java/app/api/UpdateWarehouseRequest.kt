package app.api

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a request may carry any subset of warehouse
 * fields.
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
)
