/*
 * Returns PickupTypeSerializer.INSTANCE as the KSerializer for DeliveryMode values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PickupTypeCompanion {
    public final KSerializer<DeliveryMode> serializer() {
        return PickupTypeSerializer.INSTANCE;
    }
}
