/*
 * Returns the static CreateDeliveryRequestSerializer.INSTANCE as the KSerializer for
 * CreateDeliveryRequest objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ServiceTypeCompanion {
    public final KSerializer<CreateDeliveryRequest> serializer() {
        return CreateDeliveryRequestSerializer.INSTANCE;
    }
}
