package app.model

import kotlinx.serialization.json.JsonObject

/**
 * A service template as the onboarding's services step lists it: its category path (a
 * subcategory under its parent category), its type, base price and tier prices.
 */
data class ServiceItem(
    val id: String,
    val name: String,
    val basePrice: Double,
    val parentCategory: ProviderServiceTemplateCategory?,
    val category: ProviderServiceTemplateCategory?,
    val serviceType: ProviderServiceTemplateType?,
    val prices: JsonObject?,
)

/** The template as a services-step item; with a subcategory, the template's category is its parent. */
fun ProviderServiceTemplate.toServiceItem() = ServiceItem(
    id, name, basePrice, if (subcategory != null) category else null, subcategory ?: category, serviceType, tierPricing,
)
