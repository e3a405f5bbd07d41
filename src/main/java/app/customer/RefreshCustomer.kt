/*
 * Customer record intent to reload one customer; toString prints it as Refresh.
 */
package app.customer

data class RefreshCustomer(val customerId: String) : CustomerRecordIntent() {
    override fun toString() = "Refresh(customerId=$customerId)"
}
