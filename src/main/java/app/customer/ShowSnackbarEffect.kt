/*
 * Address-list effect carrying a snackbar message; toString prints it as ShowSnackbar.
 */
package app.customer

data class ShowSnackbarEffect(val message: String) : AddressListEffect() {
    override fun toString() = "ShowSnackbar(message=$message)"
}
