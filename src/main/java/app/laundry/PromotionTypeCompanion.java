/*
 * Returns the shared ReconciliationStatusSerializer instance as the KSerializer for TaskStatus.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PromotionTypeCompanion {

    public final KSerializer<TaskStatus> serializer() {
        return ReconciliationStatusSerializer.INSTANCE;
    }
}
