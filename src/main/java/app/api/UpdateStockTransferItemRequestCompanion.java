/*
 * Returns the single UpdateStockTransferItemRequestSerializer instance as the kotlinx KSerializer
 * for UpdateStockTransferItemRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateStockTransferItemRequestCompanion {
    public final KSerializer<UpdateStockTransferItemRequest> serializer() {
        return UpdateStockTransferItemRequestSerializer.INSTANCE;
    }
}
