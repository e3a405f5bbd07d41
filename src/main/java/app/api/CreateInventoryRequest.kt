package app.api

import kotlinx.serialization.Serializable

/**
 * ProviderId and itemName have no defaults and must be present. Any other missing key takes the
 * default shown here.
 */
@Serializable
data class CreateInventoryRequest(
    val providerId: String,
    val outletId: String? = null,
    val itemName: String,
    val itemCode: String? = null,
    val itemType: String = "detergent",
    val brand: String? = null,
    val description: String? = null,
    val unit: String = "pieces",
    val unitSize: String? = null,
    val currentStock: Double = 0.0,
    val minStock: Double = 0.0,
    val maxStock: Double = 0.0,
    val unitCost: Double? = null,
    val currency: String = "IDR",
    val usagePerKg: Double? = null,
    val usagePerOrder: Double? = null,
    val supplierName: String? = null,
    val supplierContact: String? = null,
    val leadTimeDays: Int? = null,
    val isActive: Boolean = true,
    val isLowStock: Boolean = false,
    val notes: String? = null
)
