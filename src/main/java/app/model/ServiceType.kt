/*
 * Describes one service type a provider offers as a serializable value: its clone link through
 * sourceId and isCloned, names, pricing model and price bounds in a currency, processing speed and
 * hour range, express surcharge, weight and item bounds, JSON item, step, check and add-on lists,
 * and display and status flags. The internal constructor takes two seen masks because the 40
 * elements need more bits than one 32-bit Int holds. The required masks -1 and 255 set all 32 bits
 * of the first and bits 0 to 7 of the second, 32 + 8 = 40, so checkSeen demands every element
 * before the non-null arguments are cast.
 */
package app.model

import app.laundry.PriceUnit
import app.laundry.ProviderStatus
import app.laundry.ServiceLevel
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Service Types offered by a Service Provider.
 * A cloned entry points to its source through sourceId.
 */
@Serializable
data class ServiceType(
    val id: String,
    val providerId: String?,
    val outletId: String?,
    val sourceId: String?,
    val isCloned: Boolean,
    val code: String,
    val name: String,
    val nameEn: String?,
    val description: String?,
    val shortDescription: String?,
    val categoryId: String?,
    val parentId: String?,
    val pricingModel: PriceUnit,
    val suggestedPrice: Double?,
    val minPrice: Double?,
    val maxPrice: Double?,
    val currency: String,
    val processingSpeed: ServiceLevel,
    val minProcessingHours: Int,
    val maxProcessingHours: Int,
    val expressAvailable: Boolean,
    val expressSurchargePercent: Double?,
    val minWeightKg: Double?,
    val maxWeightKg: Double?,
    val minItems: Int?,
    val maxItems: Int?,
    val applicableItems: JsonElement?,
    val excludedItems: JsonElement?,
    val itemPricing: JsonElement?,
    val processSteps: JsonElement?,
    val qualityChecks: JsonElement?,
    val compatibleAddons: JsonElement?,
    val defaultAddons: JsonElement?,
    val recommendedAddons: JsonElement?,
    val displayOrder: Int,
    val isFeatured: Boolean,
    val isPopular: Boolean,
    val status: ProviderStatus,
    val isActive: Boolean,
    val metadata: Map<String, JsonElement? >
) {
    /**
     * The constructor ServiceTypeSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, providerId: String?, outletId: String?, sourceId: String?, isCloned: Boolean?, code: String?, name: String?, nameEn: String?, description: String?, shortDescription: String?, categoryId: String?, parentId: String?, pricingModel: PriceUnit?, suggestedPrice: Double?, minPrice: Double?, maxPrice: Double?, currency: String?, processingSpeed: ServiceLevel?, minProcessingHours: Int?, maxProcessingHours: Int?, expressAvailable: Boolean?, expressSurchargePercent: Double?, minWeightKg: Double?, maxWeightKg: Double?, minItems: Int?, maxItems: Int?, applicableItems: JsonElement?, excludedItems: JsonElement?, itemPricing: JsonElement?, processSteps: JsonElement?, qualityChecks: JsonElement?, compatibleAddons: JsonElement?, defaultAddons: JsonElement?, recommendedAddons: JsonElement?, displayOrder: Int?, isFeatured: Boolean?, isPopular: Boolean?, status: ProviderStatus?, isActive: Boolean?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 255), ServiceType.serializer().descriptor, id) as String,
        providerId,
        outletId,
        sourceId,
        isCloned as Boolean,
        code as String,
        name as String,
        nameEn,
        description,
        shortDescription,
        categoryId,
        parentId,
        pricingModel as PriceUnit,
        suggestedPrice,
        minPrice,
        maxPrice,
        currency as String,
        processingSpeed as ServiceLevel,
        minProcessingHours as Int,
        maxProcessingHours as Int,
        expressAvailable as Boolean,
        expressSurchargePercent,
        minWeightKg,
        maxWeightKg,
        minItems,
        maxItems,
        applicableItems,
        excludedItems,
        itemPricing,
        processSteps,
        qualityChecks,
        compatibleAddons,
        defaultAddons,
        recommendedAddons,
        displayOrder as Int,
        isFeatured as Boolean,
        isPopular as Boolean,
        status as ProviderStatus,
        isActive as Boolean,
        metadata as Map<String, JsonElement? >,
    )

    /**
     * Slot i serves element i in declaration order, so the map serializer must stay in the last
     * slot, which belongs to metadata, the last of the 40 properties. Adding or reordering
     * properties means moving it to metadata's new index. The map allows null as a value, so a
     * metadata entry may decode to a JSON element or to null, while the metadata argument itself
     * is cast to a non-null map in the constructor. The many JsonElement properties, such as
     * itemPricing and processSteps, take null slots here.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
