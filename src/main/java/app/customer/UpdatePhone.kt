/*
 * Carries new phone text; two instances are equal when their values match.
 */
package app.customer

data class UpdatePhone(val value: String) : UpdateFlagBase()
