/*
 * Describes one service a provider or outlet offers, with its pricing and turnaround hours, as an
 * immutable, serializable record. It is decoded the same way as FinancialPeriod. The serializer
 * fills a single seen mask, and the internal constructor checks it through checkSeen. It then
 * casts each value into the primary constructor. itemPrices and tierPricing stay as raw JSON and
 * are not parsed or checked against pricingType here.
 */
package app.model

import app.laundry.PricingMethod
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The 23 properties are elements 0 to 22. The required mask 8388607 is 2^23 − 1, one set bit per
 * element, so every element must appear in the input. That includes the nullable ids, minHours,
 * maxHours and hppPerUnit. One Int mask holds 32 bits, so a 33rd property would need a second seen
 * word, as FinancialPeriod has. minHours and maxHours are not compared with estimatedHours here.
 */
@Serializable
data class ProviderService(
    val id: String,
    val providerId: String?,
    val outletId: String?,
    val categoryId: String?,
    val typeId: String?,
    val name: String,
    val code: String?,
    val description: String?,
    val pricingType: PricingMethod,
    val basePrice: Double,
    val currency: String,
    val minWeightKg: Double?,
    val itemPrices: JsonElement,
    val tierPricing: JsonElement,
    val estimatedHours: Int,
    val minHours: Int?,
    val maxHours: Int?,
    val isActive: Boolean,
    val isFeatured: Boolean,
    val displayOrder: Int,
    val hppPerUnit: Double?,
    val data: JsonElement,
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor ProviderServiceSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, providerId: String?, outletId: String?, categoryId: String?, typeId: String?, name: String?, code: String?, description: String?, pricingType: PricingMethod?, basePrice: Double?, currency: String?, minWeightKg: Double?, itemPrices: JsonElement?, tierPricing: JsonElement?, estimatedHours: Int?, minHours: Int?, maxHours: Int?, isActive: Boolean?, isFeatured: Boolean?, displayOrder: Int?, hppPerUnit: Double?, data: JsonElement?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(8388607), ProviderService.serializer().descriptor, id) as String,
        providerId,
        outletId,
        categoryId,
        typeId,
        name as String,
        code,
        description,
        pricingType as PricingMethod,
        basePrice as Double,
        currency as String,
        minWeightKg,
        itemPrices as JsonElement,
        tierPricing as JsonElement,
        estimatedHours as Int,
        minHours,
        maxHours,
        isActive as Boolean,
        isFeatured as Boolean,
        displayOrder as Int,
        hppPerUnit,
        data as JsonElement,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * The map serializer sits at index 22 because metadata is the last element. The 22 null slots
     * before it keep the array aligned with element numbers, so reordering properties means moving
     * this entry as well.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
