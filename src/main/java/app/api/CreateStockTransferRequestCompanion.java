/*
 * Returns the shared StockTransferRequestSerializer instance as the KSerializer for
 * CreateStockTransferRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateStockTransferRequestCompanion {
    public final KSerializer<CreateStockTransferRequest> serializer() {
        return StockTransferRequestSerializer.INSTANCE;
    }
}
