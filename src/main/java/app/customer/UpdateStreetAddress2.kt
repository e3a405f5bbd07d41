/*
 * Carries the second street-address line, as an UpdateEventFlagBase subtype.
 */
package app.customer

data class UpdateStreetAddress2(val value: String) : UpdateEventFlagBase()
