/*
 * Holds the fields for updating a provider promotion; each one is nullable and defaults to null.
 * Encoding and decoding go through the custom serializer named on the class. The secondary
 * constructor takes sixteen values plus an Int marker it never reads. It passes them on in
 * primary-constructor order and fills applicableServices, applicableCategories, isPublic and
 * isStackable with null, while isActive is passed through as given.
 */
package app.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The three JsonElement properties carry raw JSON trees that this class never checks for shape.
 * Because every primary property has a default, a Kotlin call with no arguments gives an all-null
 * request. Equality and copy cover all twenty primary properties.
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
) {
    /**
     * The promo form's update request as its Java caller builds it: the services, categories,
     * isActive, isPublic and isStackable that [defaults] marks stay null.
     */
    constructor(promoName: String?, promoCode: String?, description: String?, promoType: String?, discountValue: Double?, maxDiscount: Double?, minOrderAmount: Double?, minWeightKg: Double?, validFrom: String?, validUntil: String?, usageLimit: Int?, usageLimitPerCustomer: Int?, eligibleCustomers: String?, eligibleTiers: JsonElement?, isActive: Boolean?, termsConditions: String?, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(
        promoName, promoCode, description, promoType, discountValue, maxDiscount, minOrderAmount, minWeightKg, null, null,
        validFrom, validUntil, usageLimit, usageLimitPerCustomer, eligibleCustomers, eligibleTiers, isActive, null, null, termsConditions,
    )
}
