/*
 * Supplies NotificationPrioritySerializer.INSTANCE as the KSerializer for PriorityLevel values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class StockContinuation {
    public final KSerializer<PriorityLevel> serializer() {
        return NotificationPrioritySerializer.INSTANCE;
    }
}
