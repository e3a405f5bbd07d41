package app.model

import app.laundry.PurchaseOrderStatus2
import app.laundry.TransferType
import datetime.Instant2
import datetime.LocalDate2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * None of the properties has a default value, so decoding needs every key present; with the
 * default Json settings that includes the nullable ones. metadata is required too, but its values
 * may be JSON null.
 */
@Serializable
data class StockTransfer(
    val id: String,
    val providerId: String,

    // Transfer info
    val transferNumber: String,
    val transferType: TransferType,

    // Locations
    val fromWarehouseId: String,
    val fromLocation: String?,
    val toWarehouseId: String,
    val toLocation: String?,

    // Receiving provider, if another one
    val toProviderId: String?,

    // Dates
    val transferDate: LocalDate2,
    val expectedArrivalDate: LocalDate2?,
    val shippedAt: Instant2?,
    val receivedAt: Instant2?,

    // Summary
    val totalItems: Int,
    val totalQuantity: Double,
    val totalValue: Double,
    val currency: String,

    // Shipping
    val shippingMethod: String?,
    val carrier: String?,
    val trackingNumber: String?,
    val shippingCost: Double?,

    // Status
    val status: PurchaseOrderStatus2,

    // Approval
    val requiresApproval: Boolean,
    val approvedBy: String?,
    val approvedAt: Instant2?,

    // Requested by
    val requestedBy: String?,

    // Shipped by
    val shippedBy: String?,

    // Received by
    val receivedBy: String?,

    // Purpose
    val reason: String?,
    val notes: String?,
    val receivingNotes: String?,

    // Metadata
    val metadata: Map<String, JsonElement?>
)
