/*
 * Customer record intent that loads data for the given customer id.
 */
package app.customer

data class LoadForCustomer(val customerId: String) : CustomerRecordIntent()
