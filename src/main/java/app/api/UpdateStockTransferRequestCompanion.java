/*
 * Returns the single UpdateStockTransferRequestSerializer instance as the kotlinx KSerializer for
 * UpdateStockTransferRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateStockTransferRequestCompanion {
    public final KSerializer<UpdateStockTransferRequest> serializer() {
        return UpdateStockTransferRequestSerializer.INSTANCE;
    }
}
