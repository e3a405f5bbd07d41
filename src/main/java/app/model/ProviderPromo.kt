package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import datetime.Instant2
import app.laundry.CustomerSegment
import app.laundry.PromoType
import app.laundry.PromotionStatus

/**
 * A provider's promotional campaign.
 */
@Serializable
data class ProviderPromo(
    val id: String,
    @SerialName("provider_id")            val providerId: String,
    @SerialName("outlet_id")              val outletId: String?,
    @SerialName("promotion_name")         val promoName: String,
    @SerialName("promotion_code")         val promoCode: String?,
    val description: String?,
    @SerialName("promotion_type")         val promoType: PromoType,
    @SerialName("discount_value")         val discountValue: Double,
    @SerialName("max_discount_amount")    val maxDiscount: Double?,
    val currency: String,
    @SerialName("min_order_amount")       val minOrderAmount: Double?,
    @SerialName("min_weight_kg")          val minWeightKg: Double?,
    @SerialName("applicable_service_types") val applicableServices: JsonElement,
    @SerialName("applicable_categories")  val applicableCategories: JsonElement,
    @SerialName("valid_from")             val validFrom: Instant2,
    @SerialName("valid_until")            val validUntil: Instant2,
    @SerialName("usage_limit")            val usageLimit: Int?,
    @SerialName("usage_limit_per_customer") val usageLimitPerCustomer: Int?,
    @SerialName("usage_count")           val usageCount: Int,
    @SerialName("eligible_customer_segment") val eligibleCustomers: CustomerSegment,
    @SerialName("eligible_loyalty_tiers") val eligibleTiers: JsonElement,
    val status: PromotionStatus,
    @SerialName("is_active")             val isActive: Boolean,
    @SerialName("is_public")             val isPublic: Boolean,
    @SerialName("stackable_with_other_offers") val isStackable: Boolean,
    @SerialName("banner_url")            val bannerUrl: String?,
    @SerialName("terms_and_conditions")  val termsConditions: String?,
    val metadata: Map<String, JsonElement?>,
)
