/*
 * Carries one Address as an UpdateEventFlagBase, compared by that address.
 */
package app.customer

import app.model.Address

data class ShowEditForm(val address: Address) : UpdateEventFlagBase()
