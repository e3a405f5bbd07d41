package app.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a payload carrying any subset of these keys
 * decodes, and an absent key reads back as null rather than failing.
 */
@Serializable
data class ProviderServiceTemplateType(
    val id: String? = null,
    val code: String? = null,
    val name: String? = null,
    val nameEn: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val categoryId: String? = null,
    val parentId: String? = null,
    val pricingModel: String? = null,
    val suggestedPrice: Double? = null,
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val currency: String? = null,
    val processingSpeed: String? = null,
    val minProcessingHours: Int? = null,
    val maxProcessingHours: Int? = null,
    val expressAvailable: Boolean? = null,
    val expressSurchargePercent: Double? = null,
    val icon: String? = null,
    val imageUrl: String? = null,
    val color: String? = null,
    val displayOrder: Int? = null,
    val isFeatured: Boolean? = null,
    val isPopular: Boolean? = null,
    val status: String? = null,
    val isActive: Boolean? = null
)
