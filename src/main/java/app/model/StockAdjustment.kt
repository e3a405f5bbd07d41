package app.model

import app.laundry.InvoiceStatus2
import app.laundry.StockAdjustmentType
import datetime.Instant2
import datetime.LocalDate2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Renaming or reordering properties changes the serial names and element indexes of the generated
 * serializer, so previously encoded data no longer matches.
 */
@Serializable
data class StockAdjustment(

    val id: String,
    val providerId: String,
    val adjustmentNumber: String,

    // Warehouse (required)
    val warehouseId: String,

    // Type and scope
    val adjustmentType: StockAdjustmentType,
    val adjustmentDate: LocalDate2,

    // Full count vs partial count
    val isFullCount: Boolean,
    val productFilter: JsonElement,

    // Totals
    val totalItems: Int,
    val itemsWithVariance: Int,
    val totalSystemQuantity: Double,
    val totalCountedQuantity: Double,
    val totalVarianceQuantity: Double,

    // Value impact
    val currency: String,
    val totalSystemValue: Double,
    val totalAdjustmentValue: Double,

    // Status and approval
    val status: InvoiceStatus2,
    val requiresApproval: Boolean,
    val approvedAt: Instant2?,
    val approvedBy: String?,
    val rejectionReason: String?,

    // Posting
    val postedAt: Instant2?,
    val postedBy: String?,

    // Documentation
    val reason: String?,
    val notes: String?,

    val data: JsonElement,
    val metadata: Map<String, JsonElement?>,
)
