/*
 * Returns the shared TimelineEntryDtoSerializer instance as the KSerializer for TimelineEntryDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class TimelineEntryDtoCompanion {
    public final KSerializer<TimelineEntryDto> serializer() {
        return TimelineEntryDtoSerializer.INSTANCE;
    }
}
