/*
 * Hands kotlinx serialization the AdjustmentTypeSerializer singleton as the KSerializer for
 * StockAdjustmentType values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class AdjustmentTypeCompanion {
    public final KSerializer<StockAdjustmentType> serializer() {
        return AdjustmentTypeSerializer.INSTANCE;
    }
}
