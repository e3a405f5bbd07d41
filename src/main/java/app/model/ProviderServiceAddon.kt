/*
 * Holds one add-on offered by a provider, serialized through the kotlinx.serialization plugin and
 * exposed through the Addon interface. Its JsonElement properties keep raw JSON here without
 * interpreting it.
 */
package app.model

import app.laundry.DiscountMethod
import app.laundry.ServiceLevel2
import app.laundry.ServiceOption
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * No property has a default value, so decoding requires every field, including the nullable ones,
 * to appear in the input.
 */
@Serializable
data class ProviderServiceAddon(
    val id: String,
    val providerId: String?,
    val outletId: String?,
    val isCloned: Boolean,
    val sourceId: String?,
    val code: String,
    val name: String,
    val nameEn: String?,
    val description: String?,
    val addonType: ServiceOption,
    val pricingType: DiscountMethod,
    val price: Double,
    val minPrice: Double?,
    val maxPrice: Double?,
    val currency: String,
    val percentageValue: Double?,
    val applicableServiceTypes: JsonElement,
    val excludedServiceTypes: JsonElement,
    val minOrderValue: Double?,
    val maxWeightKg: Double?,
    val isStackable: Boolean,
    val isAutoApplied: Boolean,
    val requiresConfirmation: Boolean,
    val options: JsonElement,
    val displayOrder: Int,
    val isFeatured: Boolean,
    val status: ServiceLevel2,
    val metadata: Map<String, JsonElement?>,
) : Addon
