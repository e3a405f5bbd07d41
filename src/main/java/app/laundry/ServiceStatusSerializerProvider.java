package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ServiceStatusSerializerProvider {
    /**
     * Returns the shared ServiceAreaStatusSerializer instance; every call gets the same object.
     */
    public final KSerializer<AccountStatus> serializer() {
        return ServiceAreaStatusSerializer.INSTANCE;
    }
}
