/*
 * Effect carrying a message to show in a snackbar.
 */
package app.warehouse

data class ShowSnackbar(val message: String) : UiEffect()
