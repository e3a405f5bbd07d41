/*
 * Returns InventoryTransactionTypeSerializer.INSTANCE as the KSerializer used for
 * StockMovementType2 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class StockMovementType2Companion {
    public final KSerializer<StockMovementType2> serializer() {
        return InventoryTransactionTypeSerializer.INSTANCE;
    }
}
