/*
 * Pairs a string value and label with its PriceUnit model.
 */
package app.catalog

import app.laundry.PriceUnit

data class PricingOption(
    val value: String,
    val label: String,
    val model: PriceUnit
)
