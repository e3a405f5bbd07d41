/*
 * Returns ItemProcessingStatusSerializer.INSTANCE as the KSerializer used for ProcessingStage
 * values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ProcessingStageCompanion {
    public final KSerializer<ProcessingStage> serializer() {
        return ItemProcessingStatusSerializer.INSTANCE;
    }
}
