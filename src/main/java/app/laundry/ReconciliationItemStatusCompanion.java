package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ReconciliationItemStatusCompanion {
    /**
     * Returns the shared ReconciliationItemStatusSerializer instance, typed for
     * ReconciliationStatus.
     */
    public final KSerializer<ReconciliationStatus> serializer() {
        return ReconciliationItemStatusSerializer.INSTANCE;
    }
}
