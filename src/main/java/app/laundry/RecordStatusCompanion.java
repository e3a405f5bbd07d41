/*
 * Returns AccountStatusSerializer.INSTANCE as the KSerializer for RecordStatus values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class RecordStatusCompanion {
    public final KSerializer<RecordStatus> serializer() {
        return AccountStatusSerializer.INSTANCE;
    }
}
