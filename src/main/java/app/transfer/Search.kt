/*
 * An action that carries the text to search transfers for.
 */
package app.transfer

data class Search(val query: String) : TransferAction()
