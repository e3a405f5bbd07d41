package app.model

import app.laundry.StockStatus
import datetime.LocalDate2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * No property has a default value, so every key is expected when decoding. Nullable properties
 * accept an explicit null. storageConditions accepts any JSON value, and metadata allows null per
 * key.
 */
@Serializable
data class StockBatch(
    val id: String,
    val providerId: String,
    val productId: String,
    val warehouseId: String?,
    val batchNumber: String,
    val supplierBatch: String?,
    val manufactureDate: LocalDate2?,
    val receivedDate: LocalDate2,
    val expiryDate: LocalDate2?,
    val initialQuantity: Double,
    val currentQuantity: Double,
    val reservedQuantity: Double,
    val quarantineQuantity: Double,
    val uom: String,
    val unitCost: Double,
    val totalValue: Double,
    val currency: String,
    val sourceType: String?,
    val sourceDocument: String?,
    val goodsReceiptId: String?,
    val supplierId: String?,
    val binLocation: String?,
    val storageConditions: JsonElement,
    val status: StockStatus,
    val isActive: Boolean,
    val notes: String?,
    val metadata: Map<String, JsonElement?>
)
