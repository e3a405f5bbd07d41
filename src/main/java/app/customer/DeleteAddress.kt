/*
 * Address-list intent asking to delete the address with the given id.
 */
package app.customer

data class DeleteAddress(val id: String) : AddressListIntent()
