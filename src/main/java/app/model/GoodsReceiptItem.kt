package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import datetime.Instant2
import datetime.LocalDate2
import app.laundry.ConditionalStatus
import app.laundry.ReceiptStatus

/**
 * Serializable, so every field type, including Instant2, LocalDate2 and both status types, must be
 * serializable too. serialNumbers and qcParameters stay raw JSON, so any shape round-trips
 * undecoded. Metadata values are nullable, so JSON null entries are kept instead of rejected.
 */
@Serializable
data class GoodsReceiptItem(
    val id: String,
    val goodsReceiptId: String,
    val productId: String,
    val purchaseOrderItemId: String?,

    // Quantities
    val orderedQuantity: Double,
    val receivedQuantity: Double,
    val acceptedQuantity: Double,
    val rejectedQuantity: Double,
    val varianceQuantity: Double,

    // Unit & Conversion
    val uom: String,
    val baseUomQuantity: Double?,
    val conversionFactor: Double,

    // Pricing
    val unitCost: Double,
    val totalCost: Double,
    val currency: String,

    // Lot/Serial Tracking
    val batchNumber: String?,
    val serialNumbers: JsonElement,
    val manufactureDate: LocalDate2?,
    val expiryDate: LocalDate2?,

    // Location
    val warehouseId: String?,
    val binLocation: String?,

    // Quality Control
    val requiresQc: Boolean,
    val qcResult: ConditionalStatus,
    val qcDate: Instant2?,
    val qcBy: String?,
    val qcNotes: String?,
    val qcParameters: JsonElement,

    // Rejection
    val rejectionReason: String?,
    val rejectionAction: String?,

    // Status
    val status: ReceiptStatus,

    // Stock Integration
    val stockMovementId: String?,
    val isPosted: Boolean,
    val postedAt: Instant2?,

    val notes: String?,
    val metadata: Map<String, JsonElement?>
)
