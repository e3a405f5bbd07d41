package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ServiceStatusSerializerProvider {
    /**
     * Returns the shared ServiceStatusSerializer instance; every call gets the same object.
     */
    public final KSerializer<ServiceStatus> serializer() {
        return ServiceStatusSerializer.INSTANCE;
    }
}
