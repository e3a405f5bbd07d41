package app.model

import app.laundry.CostingMethod
import app.laundry.UnitOfMeasure
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Kategori produk.
 */
@Serializable
data class ProductCategory(
    val id: String,
    val providerId: String?,
    // Identification
    val code: String,
    val name: String,
    val description: String?,
    // Hierarchy
    val parentId: String?,
    val level: Int,
    val path: String?,
    val sortOrder: Int,
    // Defaults
    val defaultUom: UnitOfMeasure?,
    val defaultCostingMethod: CostingMethod?,
    // Accounting
    val defaultInventoryAccountId: String?,
    val defaultCogsAccountId: String?,
    // State
    val isActive: Boolean,
    // Extensions
    val metadata: Map<String, JsonElement?>,
)
