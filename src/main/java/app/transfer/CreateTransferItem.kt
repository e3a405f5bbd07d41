/*
 * An action that carries the request for creating a stock transfer item.
 */
package app.transfer

import app.api.CreateStockTransferItemRequest

data class CreateTransferItem(val request: CreateStockTransferItemRequest) : TransferAction()
