/*
 * Returns the shared FulfillmentMethodSerializer instance as the KSerializer for ServiceType.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ApiCallHandler {

    public final KSerializer<ServiceType> serializer() {
        return FulfillmentMethodSerializer.INSTANCE;
    }
}
