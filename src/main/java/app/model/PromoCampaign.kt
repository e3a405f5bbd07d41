/*
 * Holds one promotional campaign record as a serializable data class. It covers the code and
 * discount rules, the services, providers, zones and users it targets, the status and start and
 * end instants, budget and redemption counters, who funds it, and how it is shown in the app. When
 * decoding, the generated serializer records which elements it has read in a seen mask and then
 * calls the internal constructor. That constructor has checkSeen validate the mask before it casts
 * each value into the primary constructor. The companion's array gives the metadata map the
 * serializer it needs.
 */
package app.model

import app.laundry.LikeRepository as CampaignPromoType
import app.laundry.CampaignStatus
import app.laundry.CustomerSegment2
import app.laundry.PaymentPartyType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * All 32 properties are required input, because the mask given to checkSeen is -1, which sets all
 * 32 bits. A payload missing even a nullable field such as description or maxDiscount therefore
 * fails instead of decoding null. A 33rd property would need a second word in both mask arrays.
 * Only id is passed through checkSeen. The later casts of nullable parameters to non-null types,
 * such as name as String, depend on that check having run first. Nullable properties pass through
 * without a cast.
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
    val startAt: Instant,
    val endAt: Instant,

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
) {
    /**
     * The constructor PromoCampaignSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, name: String?, code: String?, description: String?, promoType: CampaignPromoType?, discountValue: Double?, maxDiscount: Double?, minOrderValue: Double?, minItems: Int?, applicableServices: JsonElement?, applicableProviders: JsonElement?, applicableZones: JsonElement?, targetAudience: CustomerSegment2?, targetUserIds: JsonElement?, firstOrderOnly: Boolean?, status: CampaignStatus?, startAt: Instant?, endAt: Instant?, totalBudget: Double?, budgetUsed: Double?, maxRedemptions: Int?, maxPerUser: Int?, totalRedemptions: Int?, uniqueUsers: Int?, totalDiscountGiven: Double?, totalOrderValue: Double?, fundedBy: PaymentPartyType?, platformShare: Double?, displayOnApp: Boolean?, bannerImageUrl: String?, termsAndConditions: String?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(-1), PromoCampaign.serializer().descriptor, id) as String,
        name as String,
        code as String,
        description,
        promoType as CampaignPromoType,
        discountValue as Double,
        maxDiscount,
        minOrderValue,
        minItems,
        applicableServices as JsonElement,
        applicableProviders as JsonElement,
        applicableZones as JsonElement,
        targetAudience as CustomerSegment2,
        targetUserIds as JsonElement,
        firstOrderOnly as Boolean,
        status as CampaignStatus,
        startAt as Instant,
        endAt as Instant,
        totalBudget,
        budgetUsed as Double,
        maxRedemptions,
        maxPerUser as Int,
        totalRedemptions as Int,
        uniqueUsers as Int,
        totalDiscountGiven as Double,
        totalOrderValue as Double,
        fundedBy as PaymentPartyType,
        platformShare as Double,
        displayOnApp as Boolean,
        bannerImageUrl,
        termsAndConditions,
        metadata as Map<String, JsonElement?>,
    )

    /**
     * The only non-null entry is the serializer for metadata, and its map values may be JSON null.
     * Its slot in the array must match metadata's element index, so adding or reordering
     * properties means changing the number of nulls in front of it.
     */
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
