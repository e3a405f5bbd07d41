/*
 * Form intent that loads the customer with this id for editing.
 */
package app.customer

data class LoadForEdit(val id: String) : CustomerFormIntent()
