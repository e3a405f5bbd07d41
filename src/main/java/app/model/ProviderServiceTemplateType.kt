/*
 * Holds one provider service template type read from a serialized payload: identity and naming,
 * category and parent links, pricing bounds, processing hours, express options, display hints and
 * status flags, all optional. Three body getters expose pricingModel, description and a constant
 * null category name under other names. The secondary constructor rebuilds an instance from a
 * bitmask of the elements that were present, passing null for every element whose bit is clear.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Every constructor property is nullable and defaults to null, so any subset of the 26 can be
 * supplied. In the bitmask constructor, for example, seen0 = 0b110 keeps code and name and passes
 * null for every other argument, id included, because only bits 1 and 2 are set.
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
) {
    /** The pricing model and description under the names the service cards read (ListItemRenderer). */
    val model: String? get() = pricingModel
    /**
     * subtitle reads description, not shortDescription. Like model and categoryName it has no
     * backing field, so it is recomputed on each read and takes no part in serialization, copy,
     * equals or toString.
     */
    val subtitle: String? get() = description

    /**
     * The name of the type's category: the payload carries only its id, so this is null and the
     * service loader (ShippingFlowLoader) takes the template's own category name.
     */
    val categoryName: String? get() = null

    /**
     * The constructor ProviderServiceTemplateTypeSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, code: String?, name: String?, nameEn: String?, description: String?, shortDescription: String?, categoryId: String?, parentId: String?, pricingModel: String?, suggestedPrice: Double?, minPrice: Double?, maxPrice: Double?, currency: String?, processingSpeed: String?, minProcessingHours: Int?, maxProcessingHours: Int?, expressAvailable: Boolean?, expressSurchargePercent: Double?, icon: String?, imageUrl: String?, color: String?, displayOrder: Int?, isFeatured: Boolean?, isPopular: Boolean?, status: String?, isActive: Boolean?) : this(
        if (seen0 and (1 shl 0) != 0) checkSeen(intArrayOf(seen0), intArrayOf(0), ProviderServiceTemplateType.serializer().descriptor, id) else null,
        if (seen0 and (1 shl 1) != 0) code else null,
        if (seen0 and (1 shl 2) != 0) name else null,
        if (seen0 and (1 shl 3) != 0) nameEn else null,
        if (seen0 and (1 shl 4) != 0) description else null,
        if (seen0 and (1 shl 5) != 0) shortDescription else null,
        if (seen0 and (1 shl 6) != 0) categoryId else null,
        if (seen0 and (1 shl 7) != 0) parentId else null,
        if (seen0 and (1 shl 8) != 0) pricingModel else null,
        if (seen0 and (1 shl 9) != 0) suggestedPrice else null,
        if (seen0 and (1 shl 10) != 0) minPrice else null,
        if (seen0 and (1 shl 11) != 0) maxPrice else null,
        if (seen0 and (1 shl 12) != 0) currency else null,
        if (seen0 and (1 shl 13) != 0) processingSpeed else null,
        if (seen0 and (1 shl 14) != 0) minProcessingHours else null,
        if (seen0 and (1 shl 15) != 0) maxProcessingHours else null,
        if (seen0 and (1 shl 16) != 0) expressAvailable else null,
        if (seen0 and (1 shl 17) != 0) expressSurchargePercent else null,
        if (seen0 and (1 shl 18) != 0) icon else null,
        if (seen0 and (1 shl 19) != 0) imageUrl else null,
        if (seen0 and (1 shl 20) != 0) color else null,
        if (seen0 and (1 shl 21) != 0) displayOrder else null,
        if (seen0 and (1 shl 22) != 0) isFeatured else null,
        if (seen0 and (1 shl 23) != 0) isPopular else null,
        if (seen0 and (1 shl 24) != 0) status else null,
        if (seen0 and (1 shl 25) != 0) isActive else null,
    )
}
