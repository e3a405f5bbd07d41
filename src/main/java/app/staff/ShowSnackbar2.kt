/*
 * Snackbar event with one message; its toString reports it as ShowSnackbar.
 */
package app.staff

data class ShowSnackbar2(
    val message: String
) : ProductEventBase() {
    override fun toString(): String = "ShowSnackbar(message=$message)"
}
