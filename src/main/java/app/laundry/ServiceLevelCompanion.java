package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ServiceLevelCompanion {
    /**
     * Always returns ProcessingSpeedSerializer.instance; nothing is created per call.
     */
    public final KSerializer<ServiceLevel> serializer() {
        return ProcessingSpeedSerializer.instance;
    }
}
