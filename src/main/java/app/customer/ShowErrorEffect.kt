/*
 * Address-list effect carrying an error message; toString prints it as ShowError.
 */
package app.customer

data class ShowErrorEffect(val message: String) : AddressListEffect() {
    override fun toString() = "ShowError(message=$message)"
}
