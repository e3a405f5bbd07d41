package app.api

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a request can carry only the fields being changed; null fields
 * are omitted unless the Json instance encodes defaults.
 */
@Serializable
data class UpdateInventoryRequest(
    val outletId: String? = null,
    val itemName: String? = null,
    val itemCode: String? = null,
    val itemType: String? = null,
    val brand: String? = null,
    val description: String? = null,
    val unit: String? = null,
    val unitSize: String? = null,
    val currentStock: Double? = null,
    val minStock: Double? = null,
    val maxStock: Double? = null,
    val unitCost: Double? = null,
    val currency: String? = null,
    val usagePerKg: Double? = null,
    val usagePerOrder: Double? = null,
    val supplierName: String? = null,
    val supplierContact: String? = null,
    val leadTimeDays: Int? = null,
    val isActive: Boolean? = null,
    val isLowStock: Boolean? = null,
    val notes: String? = null
)
