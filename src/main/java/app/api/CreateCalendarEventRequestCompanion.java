/*
 * Returns the single CreateCalendarEventRequestSerializer instance as the kotlinx KSerializer for
 * CreateCalendarEventRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreateCalendarEventRequestCompanion {
    public final KSerializer<CreateCalendarEventRequest> serializer() {
        return CreateCalendarEventRequestSerializer.INSTANCE;
    }
}
