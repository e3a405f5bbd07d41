package app.model

import app.laundry.LikeRepository as CampaignPromoType
import app.laundry.CampaignStatus
import app.laundry.CustomerSegment2
import app.laundry.PaymentPartyType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import datetime.Instant2

/**
 * No field has a default, so every value, including the running counters, must be supplied when
 * building a copy. The applicable and target lists stay raw JsonElement, so decoding accepts any
 * JSON shape. Equality compares every field, counters included.
 */
@Serializable
data class  PromoCampaign(
    val id: String,

    val name: String,

    val code: String,

    val description: String?,

    val promoType: CampaignPromoType,
    val discountValue: Double,
    val maxDiscount: Double?,
    val minOrderValue: Double?,
    val minItems: Int?,

    val applicableServices: JsonElement,
    val applicableProviders: JsonElement,
    val applicableZones: JsonElement,

    val targetAudience: CustomerSegment2,
    val targetUserIds: JsonElement,
    val firstOrderOnly: Boolean,

    val status: CampaignStatus,
    val startAt: Instant2,
    val endAt: Instant2,

    val totalBudget: Double?,
    val budgetUsed: Double,

    val maxRedemptions: Int?,
    val maxPerUser: Int,
    val totalRedemptions: Int,
    val uniqueUsers: Int,

    val totalDiscountGiven: Double,
    val totalOrderValue: Double,

    val fundedBy: PaymentPartyType,
    val platformShare: Double,

    val displayOnApp: Boolean,
    val bannerImageUrl: String?,
    val termsAndConditions: String?,

    val metadata: Map<String, JsonElement?>
)
