/*
 * Carries new fragrance preference text, as an UpdateFlagBase subtype.
 */
package app.customer

data class UpdatePrefFragrance(val value: String) : UpdateFlagBase()
