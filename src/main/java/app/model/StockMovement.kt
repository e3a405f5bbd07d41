package app.model

import app.laundry.InventoryMovementType
import app.laundry.PostingState
import app.laundry.StockMovementType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import datetime.Instant2
import datetime.LocalDate2

/**
 * Balances and totalCost are stored exactly as given; this class derives neither from quantity or
 * unitCost. Metadata values may be JSON null. Equality compares every field, so two movements
 * differing only in notes are unequal.
 */
@Serializable
data class StockMovement(
    val id: String,

    val providerId: String,

    val movementNumber: String,

    val movementType: StockMovementType,

    val movementReason: InventoryMovementType,

    val productId: String,

    val warehouseId: String?,

    val fromLocation: String?,

    val toLocation: String?,

    val quantity: Double,
    val uom: String,
    val balanceBefore: Double,
    val balanceAfter: Double,

    val batchId: String?,

    val batchNumber: String?,

    val expiryDate: LocalDate2?,

    val unitCost: Double,
    val totalCost: Double,
    val currency: String,

    val sourceType: String?,

    val sourceId: String?,

    val sourceNumber: String?,

    val status: PostingState,

    val movementDate: Instant2,

    val postedAt: Instant2?,

    val performedBy: String?,

    val reasonDetail: String?,

    val notes: String?,

    val metadata: Map<String, JsonElement?>
)
