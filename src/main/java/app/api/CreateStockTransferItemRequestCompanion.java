/*
 * Returns the single CreateStockTransferItemRequestSerializer instance as the kotlinx KSerializer
 * for CreateStockTransferItemRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateStockTransferItemRequestCompanion {
    public final KSerializer<CreateStockTransferItemRequest> serializer() {
        return CreateStockTransferItemRequestSerializer.INSTANCE;
    }
}
