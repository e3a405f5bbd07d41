package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ProcessingSpeedCompanion {
    /**
     * Always returns ProcessingSpeedSerializer.INSTANCE; nothing is created per call.
     */
    public final KSerializer<ServiceLevel> serializer() {
        return ProcessingSpeedSerializer.INSTANCE;
    }
}
