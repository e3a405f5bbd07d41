/*
 * Returns OrderTypeSerializer.INSTANCE as the KSerializer for ServiceType2 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ServiceType2Companion {
    public final KSerializer<ServiceType2> serializer() {
        return OrderTypeSerializer.INSTANCE;
    }
}
