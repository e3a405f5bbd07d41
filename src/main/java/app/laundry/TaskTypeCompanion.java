/*
 * Supplies TaskTypeSerializer.INSTANCE as the KSerializer for FulfillmentMode values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class TaskTypeCompanion {
    public final KSerializer<FulfillmentMode> serializer() {
        return TaskTypeSerializer.INSTANCE;
    }
}
