/*
 * Carries new preference notes text, as an UpdateFlagBase subtype.
 */
package app.customer

data class UpdatePrefNotes(val value: String) : UpdateFlagBase()
