/*
 * Pairs a filter label with its value, which may be null.
 */
package app.catalog

data class PricingFilterOption(
    val value: String?,
    val label: String
)
