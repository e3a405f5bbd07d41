/*
 * Returns the shared BatchStatusSerializer instance as the KSerializer for StockStatus.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class BatchStatusCompanion {

    public final KSerializer<StockStatus> serializer() {
        return BatchStatusSerializer.INSTANCE;
    }
}
