/*
 * An action that picks a transfer by its id.
 */
package app.transfer

data class SelectTransfer(val id: String) : TransferAction()
