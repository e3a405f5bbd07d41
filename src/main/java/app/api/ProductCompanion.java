package app.api;

import kotlinx.serialization.KSerializer;

public final class ProductCompanion {
    /**
     * SaveOperatingHoursRequest is serialized by its own generated serializer, whatever this
     * class name suggests.
     */
    public final KSerializer<SaveOperatingHoursRequest> serializer() {
        return SaveOperatingHoursRequest.Companion.serializer();
    }
}
