/*
 * Returns the single CreateStockAdjustmentRequestSerializer instance as the kotlinx KSerializer
 * for CreateStockAdjustmentRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateStockAdjustmentRequestCompanion {
    public final KSerializer<CreateStockAdjustmentRequest> serializer() {
        return CreateStockAdjustmentRequestSerializer.INSTANCE;
    }
}
