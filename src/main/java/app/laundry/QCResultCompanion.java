/*
 * Returns the shared QCResultSerializer instance as the KSerializer for ConditionalStatus.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class QCResultCompanion {

    public final KSerializer<ConditionalStatus> serializer() {
        return QCResultSerializer.INSTANCE;
    }
}
