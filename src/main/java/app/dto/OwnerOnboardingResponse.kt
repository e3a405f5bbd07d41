/*
 * Serializable outcome of owner onboarding, giving the provider and outlet ids, provider code and
 * slug, outlet code and per-kind record counts under snake_case JSON keys.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The addons, delivery tiers, product categories and products counts default to 0, so decoding
 * accepts JSON without them; every other field is required.
 */
@Serializable
data class OwnerOnboardingResponse(
    @SerialName("provider_id")
    val providerId: String,
    @SerialName("outlet_id")
    val outletId: String,
    @SerialName("provider_code")
    val providerCode: String,
    @SerialName("provider_slug")
    val providerSlug: String,
    @SerialName("outlet_code")
    val outletCode: String,
    @SerialName("categories_count")
    val categoriesCount: Int,
    @SerialName("service_types_count")
    val serviceTypesCount: Int,
    @SerialName("services_count")
    val servicesCount: Int,
    @SerialName("addons_count")
    val addonsCount: Int = 0,
    @SerialName("delivery_tiers_count")
    val deliveryTiersCount: Int = 0,
    @SerialName("calendar_entries_count")
    val calendarEntriesCount: Int,
    @SerialName("product_categories_count")
    val productCategoriesCount: Int = 0,
    @SerialName("products_count")
    val productsCount: Int = 0,
)
