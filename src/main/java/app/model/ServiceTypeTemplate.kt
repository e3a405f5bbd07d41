package app.model

import kotlinx.serialization.Serializable

/**
 * Only id and name have no defaults, so input must carry both. Every other property takes its
 * default when absent.
 */
@Serializable
public data class ServiceTypeTemplate(
  public val id: String,
  public val code: String? = null,
  public val name: String,
  public val description: String? = null,
  public val categoryId: String? = null,
  public val parentId: String? = null,
  public val level: Int = 0,
  public val sortOrder: Int = 0,
  public val displayOrder: Int = 0,
  public val isActive: Boolean = true,
  public val isFeatured: Boolean = false,
  public val status: String? = null,
  public val category: ServiceTypeTemplateCategory? = null,
  public val subcategory: ServiceTypeTemplateCategory? = null
)
