/*
 * Carries new street address text, as an UpdateEventFlagBase subtype.
 */
package app.customer

data class UpdateStreetAddress(val value: String) : UpdateEventFlagBase()
