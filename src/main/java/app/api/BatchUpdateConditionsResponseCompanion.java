/*
 * Returns the single BatchUpdateConditionsResponseSerializer instance as the kotlinx KSerializer
 * for BatchUpdateConditionsResponse.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class BatchUpdateConditionsResponseCompanion {
    public final KSerializer<BatchUpdateConditionsResponse> serializer() {
        return BatchUpdateConditionsResponseSerializer.INSTANCE;
    }
}
