/*
 * Event carrying a message to show in a snackbar.
 */
package app.equipment

data class ShowSnackbar(val message: String) : UiEvent()
