package app.model

import app.laundry.ItemType
import app.laundry.UnitOfMeasure2
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import datetime.Instant2

/**
 * The plugin gives properties element indices in declaration order. None has a default, so
 * decoding needs every key, including the keys of nullable properties.
 */
@Serializable
data class ProviderInventory(
    val id: String,
    val providerId: String,
    val outletId: String?,
    val productId: String?,
    val itemName: String,
    val itemCode: String?,
    val itemType: ItemType,
    val description: String?,
    val brand: String?,
    val unit: UnitOfMeasure2,
    val unitSize: String?,
    val currentStock: Double,
    val minStock: Double,
    val maxStock: Double?,
    val unitCost: Double,
    val currency: String,
    val usagePerKg: Double?,
    val usagePerOrder: Double?,
    val supplierName: String?,
    val supplierContact: String?,
    val leadTimeDays: Int?,
    val isActive: Boolean,
    val isLowStock: Boolean,
    val lastRestockDate: Instant2?,
    val lastRestockQuantity: Double?,
    val lastUsedDate: Instant2?,
    val notes: String?,
    val metadata: Map<String, JsonElement?>,
)
