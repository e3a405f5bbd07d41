/*
 * One-off UI event that carries the message of an error.
 */
package app.loader

data class ShowError(val message: String) : UiEvent()
