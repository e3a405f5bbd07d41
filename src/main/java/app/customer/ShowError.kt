/*
 * An update event carrying one message string to show as an error.
 */
package app.customer

data class ShowError(val message: String) : UpdateEventBase()
