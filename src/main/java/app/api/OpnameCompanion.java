/*
 * Returns the static CreatePickupRequestSerializer.INSTANCE as the KSerializer for
 * CreatePickupRequest objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class OpnameCompanion {
    public final KSerializer<CreatePickupRequest> serializer() {
        return CreatePickupRequestSerializer.INSTANCE;
    }
}
