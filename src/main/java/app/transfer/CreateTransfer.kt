/*
 * An action that carries the request for creating a stock transfer.
 */
package app.transfer

import app.api.CreateStockTransferRequest

data class CreateTransfer(val request: CreateStockTransferRequest) : TransferAction()
