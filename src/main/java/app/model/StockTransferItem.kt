/*
 * Holds one line item of a stock transfer for kotlinx.serialization, using snake_case keys on the
 * wire. It carries requested, shipped, received, rejected and variance quantities with a unit of
 * measure, plus optional batch, expiry and bin details, costs, a status, notes and free-form JSON
 * data.
 */
package app.model

import kotlinx.datetime.LocalDate
import app.laundry.ShipmentStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * No property has a default, so under default settings every key must be present, though the
 * nullable ones may hold null. The data key accepts any JSON value.
 */
@Serializable
data class StockTransferItem(
    val id: String,
    @SerialName("transfer_id") val transferId: String,
    @SerialName("product_id") val productId: String,
    @SerialName("requested_quantity") val requestedQuantity: Double,
    @SerialName("shipped_quantity") val shippedQuantity: Double,
    @SerialName("received_quantity") val receivedQuantity: Double,
    @SerialName("rejected_quantity") val rejectedQuantity: Double,
    @SerialName("variance_quantity") val varianceQuantity: Double,
    @SerialName("uom") val uom: String,
    @SerialName("batch_id") val batchId: String?,
    @SerialName("batch_number") val batchNumber: String?,
    @SerialName("expiry_date") val expiryDate: LocalDate?,
    @SerialName("unit_cost") val unitCost: Double,
    @SerialName("total_cost") val totalCost: Double,
    @SerialName("from_bin") val fromBin: String?,
    @SerialName("to_bin") val toBin: String?,
    val status: ShipmentStatus,
    @SerialName("rejection_reason") val rejectionReason: String?,
    val notes: String?,
    val data: JsonElement
)
