/*
 * Returns the single UpdateStockAdjustmentRequestSerializer instance as the kotlinx KSerializer
 * for UpdateStockAdjustmentRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateStockAdjustmentRequestCompanion {
    public final KSerializer<UpdateStockAdjustmentRequest> serializer() {
        return UpdateStockAdjustmentRequestSerializer.INSTANCE;
    }
}
