/*
 * Carries a new status value as text, as an UpdateFlagBase subtype.
 */
package app.customer

data class UpdateStatus(val value: String) : UpdateFlagBase()
