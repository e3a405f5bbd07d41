package app.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProductRequest(
    val sku: String? = null,
    val name: String? = null,
    val description: String? = null,
    val productType: String? = null,
    val categoryId: String? = null,
    val barcode: String? = null,
    val brand: String? = null,
    val baseUom: String? = null,
    val costingMethod: String? = null,
    val status: String? = null,
    val minStock: Double? = null,
    val maxStock: Double? = null,
    val reorderQuantity: Double? = null,
    val safetyStock: Double? = null,
    val notes: String? = null
)
