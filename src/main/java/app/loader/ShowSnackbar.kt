/*
 * One-off UI event that carries the text of a snackbar message.
 */
package app.loader

data class ShowSnackbar(val message: String) : UiEvent()
