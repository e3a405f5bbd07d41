/*
 * Models a request to create a provider promotion, encoded and decoded through
 * PromoRequestSerializer. Only providerId, promoName, promoType, discountValue, validFrom and
 * validUntil lack defaults. The other fields fall back to null, "IDR", zero, "all", an empty
 * JsonArray for the three JSON list fields, or true, true and false for the three flags. The form
 * constructor and the serializer's bitmask constructor both delegate to the primary constructor.
 * The bitmask constructor repeats every default in its else branches, so a changed default has to
 * be changed there as well.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * In the bitmask constructor each seen0 bit stands for one primary-constructor parameter by
 * position, bit n for the parameter at index n. For example, currency is the ninth parameter, so
 * its bit is 256 (1 shl 8), and a seen0 without that bit leaves currency at "IDR". The six
 * parameters read without a seen0 test have bits 1, 4, 32, 64, 8192 and 16384, which sum to 24677,
 * the mask checkSeen receives along with seen0. Those six are cast with as, which throws on null.
 * Adding, removing or reordering properties shifts every later bit.
 */
@Serializable(with = PromoRequestSerializer::class)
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
) {
    /** The promo form's create request (the save action's Java call): the fields the form fills, the rest at their defaults. */
    constructor(providerId: String, promoName: String, promoCode: String?, description: String?, promoType: String, discountValue: Double, maxDiscount: Double?, minOrderAmount: Double?, minWeightKg: Double?, validFrom: String, validUntil: String, usageLimit: Int?, usageLimitPerCustomer: Int?, eligibleCustomers: String, eligibleTiers: JsonElement, termsConditions: String?) : this(
        providerId = providerId, outletId = null, promoName = promoName, promoCode = promoCode, description = description, promoType = promoType,
        discountValue = discountValue, maxDiscount = maxDiscount, minOrderAmount = minOrderAmount, minWeightKg = minWeightKg,
        validFrom = validFrom, validUntil = validUntil, usageLimit = usageLimit, usageLimitPerCustomer = usageLimitPerCustomer,
        eligibleCustomers = eligibleCustomers, eligibleTiers = eligibleTiers, termsConditions = termsConditions,
    )

    /** The constructor [PromoRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, providerId: String?, outletId: String?, promoName: String?, promoCode: String?, description: String?, promoType: String?, discountValue: Double?, maxDiscount: Double?, currency: String?, minOrderAmount: Double?, minWeightKg: Double?, applicableServices: JsonElement?, applicableCategories: JsonElement?, validFrom: String?, validUntil: String?, usageLimit: Int?, usageLimitPerCustomer: Int?, usageCount: Int?, eligibleCustomers: String?, eligibleTiers: JsonElement?, isActive: Boolean?, isPublic: Boolean?, isStackable: Boolean?, bannerUrl: String?, termsConditions: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(24677), serializer().descriptor, providerId) as String,
        if (seen0 and 2 != 0) outletId else null,
        promoName as String,
        if (seen0 and 8 != 0) promoCode else null,
        if (seen0 and 16 != 0) description else null,
        promoType as String,
        discountValue as Double,
        if (seen0 and 128 != 0) maxDiscount else null,
        if (seen0 and 256 != 0) currency as String else "IDR",
        if (seen0 and 512 != 0) minOrderAmount else null,
        if (seen0 and 1024 != 0) minWeightKg else null,
        if (seen0 and 2048 != 0) applicableServices as JsonElement else JsonArray(emptyList()),
        if (seen0 and 4096 != 0) applicableCategories as JsonElement else JsonArray(emptyList()),
        validFrom as String,
        validUntil as String,
        if (seen0 and 32768 != 0) usageLimit else null,
        if (seen0 and 65536 != 0) usageLimitPerCustomer else null,
        if (seen0 and 131072 != 0) usageCount as Int else 0,
        if (seen0 and 262144 != 0) eligibleCustomers as String else "all",
        if (seen0 and 524288 != 0) eligibleTiers as JsonElement else JsonArray(emptyList()),
        if (seen0 and 1048576 != 0) isActive as Boolean else true,
        if (seen0 and 2097152 != 0) isPublic as Boolean else true,
        if (seen0 and 4194304 != 0) isStackable as Boolean else false,
        if (seen0 and 8388608 != 0) bannerUrl else null,
        if (seen0 and 16777216 != 0) termsConditions else null,
    )
}
