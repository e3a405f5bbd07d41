/*
 * Pairs a display label with the value a price unit choice carries.
 */
package app.catalog

data class PriceUnitOption(val label: String, val value: String)
