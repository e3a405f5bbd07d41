/*
 * Returns the single shared DuplicateServicesRequestSerializer instance as the serializer for
 * DuplicateServicesRequest.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class RegionSerializers {
    public final KSerializer<DuplicateServicesRequest> serializer() {
        return DuplicateServicesRequestSerializer.INSTANCE;
    }
}
