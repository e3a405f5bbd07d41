package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Decoding fails unless id, name, pricingType, basePrice and currency are present; every other
 * field has a default and may be left out of the JSON.
 */
@Serializable
data class ProviderServiceTemplate(
    override val id: String,
    val providerId: String? = null,
    val outletId: String? = null,
    override val categoryId: String? = null,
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
) : app.data.ServiceTemplateDto {
    /** The template's id, as the provider-services list matches it against the duplicate ids. */
    val serviceId: String get() = id

    /** The template's code, as the template browser keys it. */
    override val key: String? get() = code

    /** The base price, as the template browser and the service cards (ListItemRenderer) price it. */
    override val price: Double get() = basePrice

    /** The pricing type and service type under the names the service cards read (ListItemRenderer). */
    val model: String get() = pricingType
    val details: ProviderServiceTemplateType? get() = serviceType

    /** The pricing type and the service type it was set up from, as the service loader reads them (ShippingFlowLoader). */
    val pricingModel: String get() = pricingType
    val template: ProviderServiceTemplateType? get() = serviceType

    /**
     * The constructor ProviderServiceTemplateSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, outletId: String?, categoryId: String?, typeId: String?, name: String?, code: String?, description: String?, pricingType: String?, basePrice: Double?, currency: String?, minWeightKg: Double?, estimatedHours: Int?, minHours: Int?, maxHours: Int?, isActive: Boolean?, isFeatured: Boolean?, displayOrder: Int?, iconUrl: String?, hppPerUnit: Double?, totalOrders: Int?, totalRevenue: Double?, tierPricing: JsonObject?, category: ProviderServiceTemplateCategory?, subcategory: ProviderServiceTemplateCategory?, serviceType: ProviderServiceTemplateType?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(1825), ProviderServiceTemplate.serializer().descriptor, id) as String,
        if (seen0 and (1 shl 1) != 0) providerId else null,
        if (seen0 and (1 shl 2) != 0) outletId else null,
        if (seen0 and (1 shl 3) != 0) categoryId else null,
        if (seen0 and (1 shl 4) != 0) typeId else null,
        name as String,
        if (seen0 and (1 shl 6) != 0) code else null,
        if (seen0 and (1 shl 7) != 0) description else null,
        pricingType as String,
        basePrice as Double,
        currency as String,
        if (seen0 and (1 shl 11) != 0) minWeightKg else null,
        if (seen0 and (1 shl 12) != 0) estimatedHours as Int else 0,
        if (seen0 and (1 shl 13) != 0) minHours else null,
        if (seen0 and (1 shl 14) != 0) maxHours else null,
        if (seen0 and (1 shl 15) != 0) isActive as Boolean else true,
        if (seen0 and (1 shl 16) != 0) isFeatured as Boolean else false,
        if (seen0 and (1 shl 17) != 0) displayOrder as Int else 0,
        if (seen0 and (1 shl 18) != 0) iconUrl else null,
        if (seen0 and (1 shl 19) != 0) hppPerUnit else null,
        if (seen0 and (1 shl 20) != 0) totalOrders as Int else 0,
        if (seen0 and (1 shl 21) != 0) totalRevenue as Double else 0.0,
        if (seen0 and (1 shl 22) != 0) tierPricing else null,
        if (seen0 and (1 shl 23) != 0) category else null,
        if (seen0 and (1 shl 24) != 0) subcategory else null,
        if (seen0 and (1 shl 25) != 0) serviceType else null,
    )

    /**
     * The empty companion lets extension functions be declared on
     * ProviderServiceTemplate.Companion.
     */
    companion object
}
