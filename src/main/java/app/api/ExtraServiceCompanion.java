/*
 * Returns the static ExtraServiceSerializer.INSTANCE, typed as the KSerializer for PickupDto
 * objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ExtraServiceCompanion {
    public final KSerializer<PickupDto> serializer() {
        return ExtraServiceSerializer.INSTANCE;
    }
}
