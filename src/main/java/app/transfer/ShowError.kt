/*
 * A one-off UI event that carries an error message to show.
 */
package app.transfer

data class ShowError(val message: String) : UiEvent()
