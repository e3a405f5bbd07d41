/*
 * Describes a serializable category record whose every field is optional and defaults to null.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, input missing any of them still decodes, and an empty
 * object decodes to all nulls.
 */
@Serializable
data class ProviderServiceTemplateCategory(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
    val nameEn: String? = null,
    val slug: String? = null,
    val description: String? = null,
    val parentId: String? = null,
    val level: Int? = null,
    val icon: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val color: String? = null,
    val sortOrder: Int? = null,
    val isFeatured: Boolean? = null,
    val isActive: Boolean? = null,
    val isVisible: Boolean? = null,
)
