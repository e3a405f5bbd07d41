package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every field is nullable and defaults to null, so a request may carry any subset of fields.
 * Services, categories and tiers stay as raw JSON elements.
 */
@Serializable(with = UpdateProviderPromoRequestSerializer::class)
data class UpdateProviderPromoRequest(
    val promoName: String? = null,
    val promoCode: String? = null,
    val description: String? = null,
    val promoType: String? = null,
    val discountValue: Double? = null,
    val maxDiscount: Double? = null,
    val minOrderAmount: Double? = null,
    val minWeightKg: Double? = null,
    val applicableServices: JsonElement? = null,
    val applicableCategories: JsonElement? = null,
    val validFrom: String? = null,
    val validUntil: String? = null,
    val usageLimit: Int? = null,
    val usageLimitPerCustomer: Int? = null,
    val eligibleCustomers: String? = null,
    val eligibleTiers: JsonElement? = null,
    val isActive: Boolean? = null,
    val isPublic: Boolean? = null,
    val isStackable: Boolean? = null,
    val termsConditions: String? = null
)
