/*
 * Action asking the screen to show a snackbar with the given message.
 */
package app.order

data class ShowSnackbarAction(
    val message: String
) : NavIconLambda() {
    override fun toString(): String {
        return "ShowSnackbar(message=$message)"
    }
}
