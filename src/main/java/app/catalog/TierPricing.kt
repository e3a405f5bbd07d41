/*
 * Pairs a tier's display label with its price, held as a whole Long.
 */
package app.catalog

data class TierPricing(
    val label: String,
    val price: Long
)
