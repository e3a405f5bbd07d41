package app.model

import app.laundry.PricingMethod
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Values are stored as given. Nothing here checks minHours against maxHours or the sign of
 * basePrice. With default Json settings every key is required when decoding.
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
)
