/*
 * Requests a customer load by id; its string form reads LoadCustomer(id=…).
 */
package app.customer

data class LoadCustomer2(val id: String) : UpdateSyncBase() {

    override fun toString() = "LoadCustomer(id=$id)"

}
