/*
 * Returns the static SaveDayHoursEntrySerializer.INSTANCE as the KSerializer for SaveDayHoursEntry
 * objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ServiceCompanion {
    public final KSerializer<SaveDayHoursEntry> serializer() {
        return SaveDayHoursEntrySerializer.INSTANCE;
    }
}
