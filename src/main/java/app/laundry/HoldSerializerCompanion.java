package app.laundry;

import kotlinx.serialization.KSerializer;

/**
 * Returns AdjustmentStatusSerializer.INSTANCE as the KSerializer for InvoiceStatus2 values.
 */
public final class HoldSerializerCompanion {
    public final KSerializer<InvoiceStatus2> serializer() {
        return AdjustmentStatusSerializer.INSTANCE;
    }
}
