/*
 * A one-off UI event that carries a message for a snackbar.
 */
package app.transfer

data class ShowSnackbar(val message: String) : UiEvent()
