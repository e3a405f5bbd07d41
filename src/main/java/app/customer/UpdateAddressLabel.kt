/*
 * Carries one string value as an UpdateFlagBase, compared by that value.
 */
package app.customer

data class UpdateAddressLabel(val value: String) : UpdateFlagBase()
