/*
 * Carries one string value as an UpdateEventFlagBase, compared by that value.
 */
package app.customer

data class UpdateAddressType(val value: String) : UpdateEventFlagBase()
