/*
 * Form effect that carries the id of the customer it concerns.
 */
package app.customer

data class SaveSuccess(val customerId: String) : CustomerFormEffect()
