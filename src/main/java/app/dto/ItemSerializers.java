/*
 * Provides the OwnerOnboardingResponse serializer by asking that class's companion for it.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class ItemSerializers {
    public final KSerializer<OwnerOnboardingResponse> serializer() {
        return OwnerOnboardingResponse.Companion.serializer();
    }
}
