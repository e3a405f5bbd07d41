package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Decoding fails unless id, name, pricingType, basePrice and currency are present; every other
 * field has a default and may be left out of the JSON.
 */
@Serializable
data class ProviderServiceTemplate(
    val id: String,
    val providerId: String? = null,
    val outletId: String? = null,
    val categoryId: String? = null,
    val typeId: String? = null,
    val name: String,
    val code: String? = null,
    val description: String? = null,
    val pricingType: String,
    val basePrice: Double,
    val currency: String,
    val minWeightKg: Double? = null,
    val estimatedHours: Int = 0,
    val minHours: Int? = null,
    val maxHours: Int? = null,
    val isActive: Boolean = true,
    val isFeatured: Boolean = false,
    val displayOrder: Int = 0,
    val iconUrl: String? = null,
    val hppPerUnit: Double? = null,
    val totalOrders: Int = 0,
    val totalRevenue: Double = 0.0,
    val tierPricing: JsonObject? = null,
    // Relations
    val category: ProviderServiceTemplateCategory? = null,
    val subcategory: ProviderServiceTemplateCategory? = null,
    val serviceType: ProviderServiceTemplateType? = null,
) {
    /**
     * The empty companion lets extension functions be declared on
     * ProviderServiceTemplate.Companion.
     */
    companion object
}
