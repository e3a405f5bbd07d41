/*
 * Models a stock location that belongs to a provider and may be tied to an outlet, serialized with
 * kotlinx.serialization. Separate allow flags cover receipts, issues, transfers in and out, and
 * adjustments, and getter aliases expose the contact and capacity fields.
 */
package app.model

import app.laundry.LocationType
import app.laundry.OutletStatus
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The nullable fields have no defaults, so each key must still appear in decoded JSON, possibly as
 * null, unless the Json instance relaxes explicit nulls.
 */
@Serializable
data class Warehouse(
    val id: String,
    val providerId: String,
    val outletId: String?,
    val code: String,
    val name: String,
    val description: String?,
    val warehouseType: LocationType,
    val isMain: Boolean,
    val addressId: String?,
    val contactName: String?,
    val contactPhone: String?,
    val contactEmail: String?,
    val totalCapacity: Double?,
    val capacityUnit: String?,
    val allowReceipt: Boolean,
    val allowIssue: Boolean,
    val allowTransferIn: Boolean,
    val allowTransferOut: Boolean,
    val allowAdjustment: Boolean,
    val defaultInventoryAccountId: String?,
    val status: OutletStatus,
    val notes: String?,
    val metadata: Map<String, JsonElement?>
) {
    /** The contact's phone, e-mail and the total capacity, as the detail screen reads them. */
    val phone: String? get() = contactPhone
    /**
     * These aliases have no backing field, so the serializer skips them and they always mirror the
     * stored contact and capacity values.
     */
    val email: String? get() = contactEmail
    val capacity: Double? get() = totalCapacity
}
