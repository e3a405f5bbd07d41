/*
 * An action that carries an update request for the transfer with this id.
 */
package app.transfer

import app.api.UpdateStockTransferRequest

data class UpdateTransfer(
        val id: String,
        val request: UpdateStockTransferRequest
) : TransferAction()
