/*
 * Carries one customer id; data class equality and copy use it.
 */
package app.customer

data class Load(val customerId: String) : UpdateEventFlagBase()
