/*
 * Pairs a filter option with the name displayed for it.
 */
package app.outlet

data class FilterChipData(
    val filter: app.order.FilterOption,
    val displayName: String
)
