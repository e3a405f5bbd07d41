package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * A JSON body may omit any field with a default; the three JsonElement fields then become empty
 * JSON arrays, and currency becomes "IDR".
 */
@Serializable
data class CreateProviderPromoRequest(
    val providerId: String,
    val outletId: String? = null,
    val promoName: String,
    val promoCode: String? = null,
    val description: String? = null,
    val promoType: String,
    val discountValue: Double,
    val maxDiscount: Double? = null,
    val currency: String = "IDR",
    val minOrderAmount: Double? = null,
    val minWeightKg: Double? = null,
    val applicableServices: JsonElement = JsonArray(emptyList()),
    val applicableCategories: JsonElement = JsonArray(emptyList()),
    val validFrom: String,
    val validUntil: String,
    val usageLimit: Int? = null,
    val usageLimitPerCustomer: Int? = null,
    val usageCount: Int = 0,
    val eligibleCustomers: String = "all",
    val eligibleTiers: JsonElement = JsonArray(emptyList()),
    val isActive: Boolean = true,
    val isPublic: Boolean = true,
    val isStackable: Boolean = false,
    val bannerUrl: String? = null,
    val termsConditions: String? = null,
)
