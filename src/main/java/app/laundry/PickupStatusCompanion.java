/*
 * Supplies PickupStatusSerializer as the kotlinx KSerializer for TaskStatus2 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PickupStatusCompanion {
    public final KSerializer<TaskStatus2> serializer() {
        return PickupStatusSerializer.INSTANCE;
    }
}
