/*
 * A state update carrying snackbar text, which prints as ShowSnackbar.
 */
package app.customer

data class ShowSnackbarEffect2(val message: String) : UpdateStateBase() {
    override fun toString() = "ShowSnackbar(message=$message)"
}
