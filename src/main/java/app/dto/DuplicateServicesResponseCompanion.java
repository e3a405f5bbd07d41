/*
 * Static entry point that returns the single shared DuplicateServicesResponseSerializer instance
 * for DuplicateServicesResponse.
 */
package app.dto;

import kotlinx.serialization.KSerializer;

public final class DuplicateServicesResponseCompanion {
    public final KSerializer<DuplicateServicesResponse> serializer() {
        return DuplicateServicesResponseSerializer.INSTANCE;
    }
}
