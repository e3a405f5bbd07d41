/*
 * Carries new detergent preference text, as an UpdateFlagBase subtype.
 */
package app.customer

data class UpdatePrefDetergent(val value: String) : UpdateFlagBase()
