package app.api

import kotlinx.serialization.Serializable

/**
 * Only providerId, code and name are required. Every other field falls back to its listed default.
 */
@Serializable
data class CreateProductCategoryRequest(
    val providerId: String,
    val code: String,
    val name: String,
    val description: String? = null,
    val parentId: String? = null,
    val level: Int = 0,
    val path: String? = null,
    val sortOrder: Int = 0,
    val defaultUom: String? = null,
    val defaultCostingMethod: String? = null,
    val isActive: Boolean = true
)
