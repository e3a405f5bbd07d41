package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be absent.
 */
@Serializable
data class ServiceTypeTemplateCategory(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
    val slug: String? = null,
    val description: String? = null,
    val sortOrder: Int? = null,
    val isFeatured: Boolean? = null,
    val isActive: Boolean? = null,
    val isVisible: Boolean? = null,
)
