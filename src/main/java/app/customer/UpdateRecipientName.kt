/*
 * Carries new recipient name text, as an UpdateEventFlagBase subtype.
 */
package app.customer

data class UpdateRecipientName(val value: String) : UpdateEventFlagBase()
