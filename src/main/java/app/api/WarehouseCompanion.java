/*
 * Returns the static CalendarEventDtoSerializer.INSTANCE as the KSerializer for CalendarEventDto
 * objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class WarehouseCompanion {
    public final KSerializer<CalendarEventDto> serializer() {
        return CalendarEventDtoSerializer.INSTANCE;
    }
}
