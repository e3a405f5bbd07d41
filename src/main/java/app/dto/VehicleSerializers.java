/*
 * Returns the shared OwnerOnboardingRequestSerializer instance, typed as the serializer for
 * OwnerOnboardingRequest.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class VehicleSerializers {
    public final KSerializer<OwnerOnboardingRequest> serializer() {
        return OwnerOnboardingRequestSerializer.INSTANCE;
    }
}
