/*
 * Carries new recipient phone text, as an UpdateEventFlagBase subtype.
 */
package app.customer

data class UpdateRecipientPhone(val value: String) : UpdateEventFlagBase()
