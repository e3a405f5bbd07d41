package app.api

import kotlinx.serialization.Serializable

/**
 * PATCH body for a product category: every field optional, written and read by
 * [UpdateProductCategoryRequestSerializer] under snake_case keys.
 */
@Serializable(with = UpdateProductCategoryRequestSerializer::class)
data class UpdateProductCategoryRequest(
    val code: String? = null,
    val name: String? = null,
    val description: String? = null,
    val parentId: String? = null,
    val sortOrder: Int? = null,
    val defaultUom: String? = null,
    val defaultCostingMethod: String? = null,
    val isActive: Boolean? = null,
)
