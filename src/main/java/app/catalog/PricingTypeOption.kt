package app.catalog

import app.laundry.DiscountMethod

/**
 * Pairs a DiscountMethod with its apiValue string; equality compares both.
 */
data class PricingTypeOption(
    val type : DiscountMethod,
    val apiValue: String
) {
    /** The type under the name the add-on form reads it by. */
    val priceType: DiscountMethod get() = type
}
