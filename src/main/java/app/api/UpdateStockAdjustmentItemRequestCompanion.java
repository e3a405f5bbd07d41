/*
 * Returns the single UpdateStockAdjustmentItemRequestSerializer instance as the kotlinx
 * KSerializer for StockAdjustmentItemUpdate.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class UpdateStockAdjustmentItemRequestCompanion {
    public final KSerializer<StockAdjustmentItemUpdate> serializer() {
        return UpdateStockAdjustmentItemRequestSerializer.INSTANCE;
    }
}
