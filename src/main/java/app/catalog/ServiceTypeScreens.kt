@file:JvmName("ServiceTypeScreensKt")

package app.catalog

import app.laundry.FlatPricing
import app.laundry.PerItemDiscount
import app.laundry.PerKgDiscount
import app.laundry.PercentageDiscount

/** The add-on pricing types the forms offer, each with the value the API takes. */
@JvmField
val pricingTypeOptions = listOf(
    PricingTypeOption(FlatPricing.INSTANCE, "flat"),
    PricingTypeOption(PercentageDiscount.PERCENTAGE, "percentage"),
    PricingTypeOption(PerKgDiscount.PER_KG, "per_kg"),
    PricingTypeOption(PerItemDiscount.PER_ITEM, "per_item"),
)
