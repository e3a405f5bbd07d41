package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import app.laundry.CustomerSegment
import app.laundry.PromoType
import app.laundry.PromotionStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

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
    @SerialName("valid_from")             val validFrom: Instant,
    @SerialName("valid_until")            val validUntil: Instant,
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
) {
    /**
     * The constructor ProviderPromoSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen1: Int, id: String?, providerId: String?, outletId: String?, promoName: String?, promoCode: String?, description: String?, promoType: PromoType?, discountValue: Double?, maxDiscount: Double?, currency: String?, minOrderAmount: Double?, minWeightKg: Double?, applicableServices: JsonElement?, applicableCategories: JsonElement?, validFrom: Instant?, validUntil: Instant?, usageLimit: Int?, usageLimitPerCustomer: Int?, usageCount: Int?, eligibleCustomers: CustomerSegment?, eligibleTiers: JsonElement?, status: PromotionStatus?, isActive: Boolean?, isPublic: Boolean?, isStackable: Boolean?, bannerUrl: String?, termsConditions: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen1), intArrayOf(268435455), ProviderPromo.serializer().descriptor, id) as String,
        providerId as String,
        outletId,
        promoName as String,
        promoCode,
        description,
        promoType as PromoType,
        discountValue as Double,
        maxDiscount,
        currency as String,
        minOrderAmount,
        minWeightKg,
        applicableServices as JsonElement,
        applicableCategories as JsonElement,
        validFrom as Instant,
        validUntil as Instant,
        usageLimit,
        usageLimitPerCustomer,
        usageCount as Int,
        eligibleCustomers as CustomerSegment,
        eligibleTiers as JsonElement,
        status as PromotionStatus,
        isActive as Boolean,
        isPublic as Boolean,
        isStackable as Boolean,
        bannerUrl,
        termsConditions,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
