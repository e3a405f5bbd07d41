/*
 * Returns the single shared CreateStockAdjustmentItemRequestSerializer instance as the kotlinx
 * KSerializer for CreateStockAdjustmentItemRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateStockAdjustmentItemRequestCompanion {
    public final KSerializer<CreateStockAdjustmentItemRequest> serializer() {
        return CreateStockAdjustmentItemRequestSerializer.INSTANCE;
    }
}
